/*
 * Backs one row of the tax list. It gets TaxService from the application component and hands the
 * row two listeners. Toggling the switch saves a copy of the row's Tax with a new enabled flag. A
 * long press asks the ManageTaxView to open the edit menu for that tax.
 */
package com.bridevan.mobile.crm.ui.tax;

import android.view.View;
import android.widget.CompoundButton;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.service.TaxService;

import javax.inject.Inject;

public class TaxListItemViewModel extends BaseTaxListItemViewModel {

    @Inject
    TaxService mTaxService;

    private ManageTaxView mManageTaxView;

    public TaxListItemViewModel(ManageTaxView manageTaxView) {
        InfApplication.getComponent().inject(this);
        mManageTaxView = manageTaxView;
    }

    public CompoundButton.OnCheckedChangeListener getEnabledCheckListener() {
        return (compoundButton, isChecked) -> {
            // The builder copies uuid, name, rate, excluded products and version unchanged and
            // takes enabled from the switch. mTax then refers to the new copy, so a later long
            // press opens the edit menu with the updated state.
            mTax = Tax.builder()
                .uuid(mTax.getUuid())
                .name(mTax.getName())
                .rate(mTax.getRate())
                .excludedProductIds(mTax.getExcludedProductIds())
                .enabled(isChecked)
                .version(mTax.getVersion())
                .build();

            mTaxService.updateTax(mTax);
        };
    }

    public View.OnLongClickListener getLongClickListener() {
        return view -> {
            mManageTaxView.showEditMenu(mTax);
            // Returning false leaves the long press unconsumed, so other handlers on the view
            // still receive it.
            return false;
        };
    }
}
