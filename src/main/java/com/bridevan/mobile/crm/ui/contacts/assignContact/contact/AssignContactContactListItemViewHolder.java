/*
 * Row holder for a contact in the assign-contact list. The view model is built outside and passed
 * to the constructor, and each bind replaces the contact and selected flag it shows.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact.contact;

import android.view.View;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactListItemViewHolder;

/**
 * Keeps one view model per row and hands it the contact on each bind.
 */
public class AssignContactContactListItemViewHolder extends AssignContactListItemViewHolder {

    /**
     * One instance per holder, reused as the row is recycled for other contacts.
     */
    private final AssignContactContactListItemViewModel mViewModel;

    public AssignContactContactListItemViewHolder(View itemView, AssignContactContactListItemViewModel viewModel) {
        super(itemView);
        mViewModel = viewModel;
    }

    public void bind(Contact contact, boolean selected) {
        mViewModel.setContact(contact, selected);
    }
}
