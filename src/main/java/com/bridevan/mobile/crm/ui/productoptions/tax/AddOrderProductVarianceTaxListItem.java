/*
 * Wraps one tax as a row of the product variance list, tagged with the TAX section type so the
 * list can carry it beside rows of other sections.
 */
package com.bridevan.mobile.crm.ui.productoptions.tax;

import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceListItem;
import com.bridevan.mobile.crm.ui.productoptions.ProductVarianceSectionType;

public class AddOrderProductVarianceTaxListItem extends AddOrderProductVarianceListItem {

    private Tax mTax;

    public AddOrderProductVarianceTaxListItem(Tax tax) {
        super(ProductVarianceSectionType.TAX);
        mTax = tax;
    }

    public Tax getTax() {
        return mTax;
    }
}
