/*
 * Keeps the card in its own field and serves it through getValue and setValue. The constructor
 * fixes the type as SNAP and then stores the card through setValue.
 */
package com.bridevan.mobile.crm.activity.recents.snaps;

import com.bridevan.mobile.crm.activity.recents.InteractionListItem;
import com.bridevan.mobile.crm.model.Card;

/**
 * List item of type SNAP that wraps a snapped business card.
 */
public class SnapInteractionListItem extends InteractionListItem<Card> {

    private Card card;

    public SnapInteractionListItem(Card card) {
        super(Type.SNAP);
        setValue(card);
    }

    @Override
    public Card getValue() {
        return this.card;
    }

    @Override
    public void setValue(Card card) {
        this.card = card;
    }
}
