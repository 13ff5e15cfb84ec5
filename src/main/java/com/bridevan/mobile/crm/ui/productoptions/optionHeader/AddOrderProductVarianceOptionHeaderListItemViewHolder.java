/*
 * Holds an option header row view and its view model. bind hands the OptionHeaderConfig to the
 * view model, which replaces any earlier config and calls notifyChange, so the same holder can be
 * bound to another header's config.
 */
package com.bridevan.mobile.crm.ui.productoptions.optionHeader;

import android.view.View;

import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewHolder;
import com.bridevan.mobile.crm.ui.productoptions.model.OptionHeaderConfig;

public class AddOrderProductVarianceOptionHeaderListItemViewHolder extends AddOrderProductVarianceViewHolder
{
    private AddOrderProductVarianceOptionHeaderListItemViewModel mViewModel;

    public AddOrderProductVarianceOptionHeaderListItemViewHolder(View itemView,
                                                                 AddOrderProductVarianceOptionHeaderListItemViewModel viewModel)
    {
        super(itemView);

        mViewModel = viewModel;
    }

    public void bind(OptionHeaderConfig optionHeaderConfig)
    {
        mViewModel.setOptionHeaderConfig(optionHeaderConfig);
    }
}
