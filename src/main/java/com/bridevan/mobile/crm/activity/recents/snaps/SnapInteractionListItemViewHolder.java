/*
 * Row holder for snap items. bind reads the card only after checking the item's type, then hands
 * the card, or null, to the view model. The view model's change notice refreshes every bound view
 * of the row.
 */
package com.bridevan.mobile.crm.activity.recents.snaps;

import android.view.View;

import com.bridevan.mobile.crm.activity.recents.InteractionListItem;
import com.bridevan.mobile.crm.activity.recents.InteractionListItemViewHolder;
import com.bridevan.mobile.crm.model.Card;

/**
 * Binds SNAP rows by passing the wrapped Card to its view model.
 */
public class SnapInteractionListItemViewHolder extends InteractionListItemViewHolder {

    private SnapInteractionViewModel viewModel;

    public SnapInteractionListItemViewHolder(View itemView, SnapInteractionViewModel viewModel) {
        super(itemView);
        this.viewModel = viewModel;
    }

    @Override
    public void bind(InteractionListItem listItem) {
        // Any other item, or null, clears the view model so a recycled row does not keep old data.
        Card card = null;
        if (listItem != null && listItem.getType() == InteractionListItem.Type.SNAP) {
            // The cast relies on SNAP items holding a Card, as SnapInteractionListItem does.
            card = (Card) listItem.getValue();
        }
        viewModel.setCard(card);
    }
}
