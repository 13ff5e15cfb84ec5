/*
 * Holds one row view together with the TaxListItemViewModel bound into it, so rebinding a recycled
 * row only means giving that view model a new Tax, whose change notice then refreshes the row.
 */
package com.bridevan.mobile.crm.ui.tax;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.crm.model.Tax;

public class ManageTaxListItemViewHolder extends RecyclerView.ViewHolder {

    private TaxListItemViewModel mManageTaxListItemViewModel;

    public ManageTaxListItemViewHolder(View pV, TaxListItemViewModel pManageTaxListItemViewModel) {
        super(pV);
        mManageTaxListItemViewModel = pManageTaxListItemViewModel;
    }

    public void bind(Tax pTax) {
        mManageTaxListItemViewModel.setTax(pTax);
    }

}
