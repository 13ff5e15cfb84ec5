/*
 * Row holder for a single opportunity that keeps the two view models bound to its layout, so
 * rebinding for a new position only replaces their opportunity.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel;

public class OpportunityListItemViewHolder extends RecyclerView.ViewHolder {
    private OpportunityListItemViewModel viewModel;
    private OpportunityMetadataViewModel opportunityMetadataViewModel;

    public OpportunityListItemViewHolder(View itemView, OpportunityListItemViewModel viewModel,
                                         OpportunityMetadataViewModel opportunityMetadataViewModel) {
        super(itemView);

        this.viewModel = viewModel;
        this.opportunityMetadataViewModel = opportunityMetadataViewModel;
    }

    /**
     * Both view models must receive the same opportunity, or the row would mix fields from two
     * records.
     */
    public void bind(Opportunity opportunity) {
        viewModel.setOpportunity(opportunity);
        opportunityMetadataViewModel.setOpportunity(opportunity);
    }
}
