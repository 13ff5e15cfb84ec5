/*
 * Row holder for the status line of the assign-contact list; each bind pushes the status string
 * into the view model, whose data binding redraws the text.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact.status;

import android.view.View;

import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactListItemViewHolder;

/**
 * Shows the view model's current search status text.
 */
public class AssignContactSearchStatusListItemViewHolder extends AssignContactListItemViewHolder {

    private final AssignContactSearchStatusListItemViewModel mViewModel;

    public AssignContactSearchStatusListItemViewHolder(View itemView, AssignContactSearchStatusListItemViewModel viewModel) {
        super(itemView);
        mViewModel = viewModel;
    }

    /**
     * A null status is passed on unchanged.
     */
    public void bind(String status) {
        mViewModel.setStatusText(status);
    }
}
