/*
 * Exposes one ContactInteraction to a data-bound row: the contact's full name and company, whether
 * each should show, and the relative time of its interaction. Each getter reads the current
 * interaction and returns null or View.GONE when a needed part is missing, so the row copes with
 * an empty view model. setContactInteraction swaps the interaction and tells the binding to read
 * every property again. onClick passes the current interaction to the shared ItemClickListener.
 */
package com.bridevan.mobile.crm.activity.recents.contact;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.activity.recents.InteractionListItem;
import com.bridevan.mobile.crm.model.ContactInteraction;

public class ContactInteractionViewModel extends BaseObservable {

    private ContactInteraction contactInteraction;
    private InteractionListItem.ItemClickListener itemClickListener;

    public ContactInteractionViewModel(InteractionListItem.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setContactInteraction(ContactInteraction contactInteraction) {
        this.contactInteraction = contactInteraction;
        // notifyChange refreshes every bindable property at once, which is needed because all of
        // them come from this one field.
        notifyChange();
    }

    @Bindable
    public String getName() {
        Contact contact = this.contactInteraction != null ? this.contactInteraction.getContact() : null;
        return contact != null ? contact.getFullName(true) : null;
    }

    @Bindable
    public String getCompany() {
        Contact contact = this.contactInteraction != null ? this.contactInteraction.getContact() : null;
        return contact != null ? contact.getCompany() : null;
    }

    @Bindable
    public int getNameVisibility() {
        Contact contact = this.contactInteraction != null ? this.contactInteraction.getContact() : null;
        // Depends only on whether a contact exists, so a contact with an empty name still shows
        // the name view.
        return contact != null ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getCompanyVisibility() {
        Contact contact = this.contactInteraction != null ? this.contactInteraction.getContact() : null;
        // The company row needs both a contact and a non-empty company string; a contact without a
        // company hides it.
        return contact != null && !StringUtils.isEmpty(contact.getCompany()) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getActionVisibility() {
        Object interaction = this.contactInteraction != null ? this.contactInteraction.getInteraction() : null;
        return interaction != null ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getActionTimeText() {
        Object interaction = this.contactInteraction != null ? this.contactInteraction.getInteraction() : null;
        // The time text is shown only with an interaction present, matching getActionVisibility;
        // it comes from the ContactInteraction itself, not from the interaction object.
        return interaction != null ? this.contactInteraction.getRelativeTime() : null;
    }

    public void onClick() {
        // With no listener the click is ignored; the interaction passed on may be null if the row
        // was bound without one.
        if (this.itemClickListener != null)
            this.itemClickListener.onItemClick(InteractionListItem.Type.CONTACT, this.contactInteraction);
    }
}
