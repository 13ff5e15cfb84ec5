/*
 * Common base for the row holders of the general details list. Each kind casts the item's value to
 * its own type in bind, so the adapter must pair every item with the holder for its Type.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the rows of the general details list, so one adapter can bind every kind of row.
 */
public abstract class OpportunityDetailsGeneralListItemViewHolder extends RecyclerView.ViewHolder {

    public OpportunityDetailsGeneralListItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(OpportunityDetailsGeneralListItem item);
}
