/*
 * List item for one ContactInteraction, always tagged CONTACT, so the adapter builds a contact row
 * for it and compares it to other CONTACT items by their ContactInteraction values.
 */
package com.bridevan.mobile.crm.activity.recents.contact;

import com.bridevan.mobile.crm.activity.recents.InteractionListItem;
import com.bridevan.mobile.crm.model.ContactInteraction;

public class ContactInteractionListItem extends InteractionListItem<ContactInteraction> {

    private ContactInteraction contactInteraction;

    public ContactInteractionListItem(ContactInteraction contactInteraction) {
        super(Type.CONTACT);
        // The value goes through setValue, so a null interaction is stored as given and the row
        // later shows nothing.
        setValue(contactInteraction);
    }

    @Override
    public ContactInteraction getValue() {
        return this.contactInteraction;
    }

    @Override
    public void setValue(ContactInteraction contactInteraction) {
        this.contactInteraction = contactInteraction;
    }
}
