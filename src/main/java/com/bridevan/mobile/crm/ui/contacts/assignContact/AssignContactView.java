/*
 * Operations the assign-contact view model invokes on its screen: refreshing the status row,
 * replacing or updating contacts, changing selection, opening contact creation, optionally
 * prefilled with names, and hiding the keyboard.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.ui.BaseView;

import java.util.List;

public interface AssignContactView extends BaseView {
    void updateSearchStatus();
    void setContacts(List<Contact> contacts);
    void clearSelectedContact();
    void updateContact(Contact contact);
    void selectContact(Contact contact);
    void loadAddContactView(boolean requireContactEmail);
    void loadAddContactView(boolean requireContactEmail, String firstName, String lastName);
    void hideKeyboard();
}
