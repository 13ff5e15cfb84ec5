/*
 * Base row type for the options list; it carries only the section type, and the header, plan,
 * value and tax row classes are used wherever this type is expected.
 */
package com.bridevan.mobile.crm.ui.productoptions;

public class AddOrderProductVarianceListItem {
    private ProductVarianceSectionType mSection;

    public AddOrderProductVarianceListItem(ProductVarianceSectionType section) {
        mSection = section;
    }

    public ProductVarianceSectionType getSection() {
        return mSection;
    }
}
