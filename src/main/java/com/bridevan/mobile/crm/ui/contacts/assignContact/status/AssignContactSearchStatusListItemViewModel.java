/*
 * Holds the status text and notifies only its statusText binding when it changes, so the row
 * redraws just that field.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact.status;

import androidx.databinding.Bindable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactListItemViewModel;

/**
 * Data-binding model for the search status row at the top of the contact list.
 */
public class AssignContactSearchStatusListItemViewModel extends AssignContactListItemViewModel {

    /**
     * Null until the first bind.
     */
    private String mStatusText;

    public void setStatusText(String statusText) {
        mStatusText = statusText;
        notifyPropertyChanged(BR.statusText);
    }

    @Bindable
    public String getStatusText() {
        return mStatusText;
    }
}
