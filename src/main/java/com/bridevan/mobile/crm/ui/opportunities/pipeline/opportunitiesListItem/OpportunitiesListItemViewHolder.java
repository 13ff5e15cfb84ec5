/*
 * Pipeline row that holds a nested list of one stage's opportunities. The constructor builds an
 * OpportunitiesAdapter with the row's view model as click listener. bind pushes the group's
 * opportunities into that adapter, or null when the group itself is null. getAdapter exposes the
 * adapter so it can be attached to a RecyclerView.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem;

import android.view.View;

import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesByStage;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.listItem.PipelineListItemViewHolder;

import java.util.List;

public class OpportunitiesListItemViewHolder extends PipelineListItemViewHolder {
    private OpportunitiesListItemViewModel viewModel;
    private OpportunitiesAdapter adapter;

    public OpportunitiesListItemViewHolder(View itemView, OpportunitiesListItemViewModel viewModel) {
        super(itemView);


        this.viewModel = viewModel;
        adapter = new OpportunitiesAdapter(viewModel);
    }

    public void bind(OpportunitiesByStage opportunitiesByStage) {
        List<Opportunity> opportunities = opportunitiesByStage != null ? opportunitiesByStage.getOpportunities() : null;
        adapter.setOpportunities(opportunities);
    }

    public OpportunitiesAdapter getAdapter() {
        return adapter;
    }
}
