/*
 * Holds one string and notifies only the text binding when it is set; null is passed through
 * unchanged.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.text;

import androidx.databinding.Bindable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

/**
 * Shows one text field of the opportunity as it is.
 */
public class OpportunityDetailsGeneralTextListItemViewModel extends BaseViewModel {

    private String text;

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    @Bindable
    public String getText() {
        return text;
    }
}
