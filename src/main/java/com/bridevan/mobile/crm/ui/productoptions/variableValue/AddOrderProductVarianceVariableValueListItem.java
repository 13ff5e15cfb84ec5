/*
 * Wraps one product option as a row of the product variance list, tagged VARIABLE_VALUE_OPTION and
 * carrying the ProductOptionModel that the row's holder later binds.
 */
package com.bridevan.mobile.crm.ui.productoptions.variableValue;

import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceListItem;
import com.bridevan.mobile.crm.ui.productoptions.ProductVarianceSectionType;

public class AddOrderProductVarianceVariableValueListItem extends AddOrderProductVarianceListItem {

    private ProductOptionModel mProductOptionModel;

    public AddOrderProductVarianceVariableValueListItem(ProductOptionModel productOptionModel) {
        super(ProductVarianceSectionType.VARIABLE_VALUE_OPTION);
        mProductOptionModel = productOptionModel;
    }

    public ProductOptionModel getProductOptionModel() {
        return mProductOptionModel;
    }
}
