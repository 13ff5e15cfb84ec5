/*
 * Holds the view of one variable value row and passes each bound product option to its view model,
 * which supplies the text and handles focus changes.
 */
package com.bridevan.mobile.crm.ui.productoptions.variableValue;

import android.view.View;

import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewHolder;

public class AddOrderProductVarianceVariableValueListItemViewHolder extends AddOrderProductVarianceViewHolder {

    private AddOrderProductVarianceVariableValueListItemViewModel mViewModel;

    public AddOrderProductVarianceVariableValueListItemViewHolder(View itemView, AddOrderProductVarianceVariableValueListItemViewModel viewModel) {
        super(itemView);
        mViewModel = viewModel;
    }

    /**
     * Replacing the option through setProductOption refreshes every bound property, so a reused
     * holder shows the new option's text.
     */
    public void bind(ProductOptionModel productOptionModel) {
        mViewModel.setProductOption(productOptionModel);
    }
}
