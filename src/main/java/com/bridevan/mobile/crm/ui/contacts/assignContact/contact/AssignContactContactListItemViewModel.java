/*
 * Data-binding model behind a contact row of the assign-contact list. setContact stores the
 * contact and selected flag and refreshes every bound property, the getters derive the text and
 * visibility from them, and onItemClick passes the contact to the list view.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact.contact;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactListItemViewModel;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactListView;

/**
 * Data-binding model for one contact row: its name, first email and whether it is the selected
 * contact. A click hands the contact to the list view.
 */
public class AssignContactContactListItemViewModel extends AssignContactListItemViewModel {

    private final AssignContactListView<Contact> mListView;
    private Contact mContact;
    private boolean mSelected;

    public AssignContactContactListItemViewModel(AssignContactListView<Contact> listView) {
        mListView = listView;
    }

    public void setContact(Contact contact, boolean selected) {
        mContact = contact;
        mSelected = selected;
        // notifyChange rather than a single property, because the name, the email, both
        // visibilities and the selected image all depend on the new contact.
        notifyChange();
    }

    public String getName() {
        return mContact != null ? mContact.getFullName(true) : null;
    }

    public int getNameVisibility() {
        // A null contact, or one with an empty name, gives GONE, so the row hides the empty name
        // line.
        return TextUtils.isEmpty(getName()) ? View.GONE : View.VISIBLE;
    }

    public String getEmail() {
        return mContact != null ? mContact.getEmail1() : null;
    }

    public int getEmailVisibility() {
        return TextUtils.isEmpty(getEmail()) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public boolean getSelectedImageEnabled() {
        return mSelected;
    }

    /**
     * Before the first bind there is no contact, so a click does nothing.
     */
    public void onItemClick() {
        // The adapter marks the row selected once the screen has taken the contact.
        if (mContact != null) {
            mListView.onListItemClick(mContact);
        }
    }
}
