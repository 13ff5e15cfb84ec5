/*
 * Exposes one Tax to a list row's data binding as a display name, a percent-formatted rate and an
 * enabled flag, each falling back to null or false while no tax is set; setTax swaps the tax and
 * calls notifyChange so bound views re-read every getter.
 */
package com.bridevan.mobile.crm.ui.tax;

import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.Tax;

import java.text.DecimalFormat;

public abstract class BaseTaxListItemViewModel extends BaseViewModel {

    private static final DecimalFormat RATE_FORMAT = new DecimalFormat("##.###");

    protected Tax mTax;

    public String getName() {
        if (mTax != null && mTax.getName() != null) {
            return mTax.getName();
        }
        return null;
    }

    public String getRate() {
        if (mTax != null) {
            // The pattern prints up to three decimals and drops trailing zeros: 8.0 gives "8%",
            // 7.25 gives "7.25%", 7.12345 gives "7.123%".
            return RATE_FORMAT.format(mTax.getRate()) + "%";
        }
        return null;
    }

    public boolean getEnabled() {
        if (mTax != null) {
            return mTax.getEnabled();
        }
        return false;
    }

    public void setTax(Tax pTax) {
        mTax = pTax;
        notifyChange();
    }

}
