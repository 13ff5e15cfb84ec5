/*
 * List row for an option header, tagged with section type OPTION_HEADER. It carries the
 * OptionHeaderConfig from which the header view model later reads its name, label and borders.
 */
package com.bridevan.mobile.crm.ui.productoptions.optionHeader;

import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceListItem;
import com.bridevan.mobile.crm.ui.productoptions.ProductVarianceSectionType;
import com.bridevan.mobile.crm.ui.productoptions.model.OptionHeaderConfig;

public class AddOrderProductVarianceOptionHeaderListItem extends AddOrderProductVarianceListItem
{
    private OptionHeaderConfig mOptionHeaderConfig;

    public AddOrderProductVarianceOptionHeaderListItem(OptionHeaderConfig optionHeaderConfig)
    {
        super(ProductVarianceSectionType.OPTION_HEADER);

        mOptionHeaderConfig = optionHeaderConfig;
    }

    public OptionHeaderConfig getOptionHeaderConfig()
    {
        return mOptionHeaderConfig;
    }
}
