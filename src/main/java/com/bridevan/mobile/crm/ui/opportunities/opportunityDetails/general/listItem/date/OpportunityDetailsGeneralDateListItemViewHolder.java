/*
 * Holder for a date row; the view model, passed in at construction, is reused across recycled rows
 * and receives each item's DateTime on bind.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.date;

import android.view.View;

import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItemViewHolder;

import org.joda.time.DateTime;

/**
 * Holds a date row; each bind hands the row's value to the same view model.
 */
public class OpportunityDetailsGeneralDateListItemViewHolder extends OpportunityDetailsGeneralListItemViewHolder {

    private OpportunityDetailsGeneralDateListItemViewModel viewModel;

    public OpportunityDetailsGeneralDateListItemViewHolder(View itemView, OpportunityDetailsGeneralDateListItemViewModel viewModel) {
        super(itemView);

        this.viewModel = viewModel;
    }

    @Override
    public void bind(OpportunityDetailsGeneralListItem item) {
        // A null item passes null, which the view model shows as no text; a value of another type
        // throws ClassCastException.
        viewModel.setDate(item != null ? (DateTime) item.getValue() : null);
    }
}
