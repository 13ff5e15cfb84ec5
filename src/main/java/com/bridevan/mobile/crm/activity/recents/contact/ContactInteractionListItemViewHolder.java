/*
 * Row holder that takes the ContactInteraction out of a list item and hands it to the view model
 * its data-bound layout observes.
 */
package com.bridevan.mobile.crm.activity.recents.contact;

import android.view.View;

import com.bridevan.mobile.crm.activity.recents.InteractionListItem;
import com.bridevan.mobile.crm.activity.recents.InteractionListItemViewHolder;
import com.bridevan.mobile.crm.model.ContactInteraction;

public class ContactInteractionListItemViewHolder extends InteractionListItemViewHolder {

    private ContactInteractionViewModel viewModel;

    public ContactInteractionListItemViewHolder(View itemView, ContactInteractionViewModel viewModel) {
        super(itemView);
        this.viewModel = viewModel;
    }

    @Override
    public void bind(InteractionListItem listItem) {
        ContactInteraction contactInteraction = null;
        // A null item or an item of another type passes null on, so a reused row clears instead of
        // keeping the previous contact.
        if (listItem != null && listItem.getType() == InteractionListItem.Type.CONTACT) {
            contactInteraction = ((ContactInteractionListItem) listItem).getValue();
        }
        viewModel.setContactInteraction(contactInteraction);
    }
}
