/*
 * Keeps a section title and notifies only its title binding when it changes; a null title is
 * stored as given.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listHeader;

import androidx.databinding.Bindable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

/**
 * Title of a section of the general details list.
 */
public class OpportunityDetailsGeneralHeaderViewModel extends BaseViewModel {

    private String title;

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getTitle() {
        return title;
    }
}
