/*
 * Holder for a divider row; bind is left empty because the row needs no data, whichever item is
 * passed in.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem;

import android.view.View;

/**
 * Holds a divider row, which has nothing to bind.
 */
public class OpportunityDetailsGeneralDividerListItemViewHolder extends OpportunityDetailsGeneralListItemViewHolder {

    public OpportunityDetailsGeneralDividerListItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(OpportunityDetailsGeneralListItem item) {
    }
}
