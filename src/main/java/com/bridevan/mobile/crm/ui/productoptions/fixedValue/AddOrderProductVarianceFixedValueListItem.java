/*
 * Wraps one fixed choice of a product option, the option together with one of its values, as a
 * list row tagged with section type FIXED_VALUE_OPTION. The pair is set once at construction and
 * is only read back through the getters.
 */
package com.bridevan.mobile.crm.ui.productoptions.fixedValue;

import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.model.ProductOptionValueModel;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceListItem;
import com.bridevan.mobile.crm.ui.productoptions.ProductVarianceSectionType;

public class AddOrderProductVarianceFixedValueListItem extends AddOrderProductVarianceListItem
{
    private ProductOptionModel mProductOptionModel;
    private ProductOptionValueModel mProductOptionValueModel;

    public AddOrderProductVarianceFixedValueListItem(ProductOptionModel productOptionModel, ProductOptionValueModel productOptionValueModel)
    {
        // Passing the section type to the superclass is what marks this row's kind.
        super(ProductVarianceSectionType.FIXED_VALUE_OPTION);

        mProductOptionModel = productOptionModel;
        mProductOptionValueModel = productOptionValueModel;
    }

    public ProductOptionModel getProductOptionModel()
    {
        return mProductOptionModel;
    }

    public ProductOptionValueModel getProductOptionValueModel()
    {
        return mProductOptionValueModel;
    }
}
