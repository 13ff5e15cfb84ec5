/*
 * Holds the view of one tax row and pushes each bound tax into its view model through setTax; the
 * enabled state and toggle handling stay in the view model.
 */
package com.bridevan.mobile.crm.ui.productoptions.tax;

import android.view.View;

import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewHolder;

public class AddOrderProductVarianceTaxListItemViewHolder extends AddOrderProductVarianceViewHolder {

    private AddOrderProductVarianceTaxListItemViewModel mViewModel;

    public AddOrderProductVarianceTaxListItemViewHolder(View itemView, AddOrderProductVarianceTaxListItemViewModel viewModel) {
        super(itemView);
        mViewModel = viewModel;
    }

    public void bind(Tax tax) {
        mViewModel.setTax(tax);
    }
}
