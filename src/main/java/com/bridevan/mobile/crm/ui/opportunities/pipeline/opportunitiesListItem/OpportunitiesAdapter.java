/*
 * Feeds a nested RecyclerView with the opportunities of one stage. Each created row gets its own
 * pair of view models, which are attached to the inflated binding and handed to
 * OpportunityListItemViewHolder, so binding a position only swaps the Opportunity inside them.
 * Clicks go to the OpportunityInteractionView given at construction. The list starts null, and no
 * rows show until setOpportunities is called.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.OpportunityInteractionView;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel;
import com.bridevan.mobile.databinding.OpportunityListItemBinding;

import java.util.List;

public class OpportunitiesAdapter extends RecyclerView.Adapter<OpportunityListItemViewHolder> {
    /**
     * Kept by reference as passed in; null means zero rows.
     */
    private List<Opportunity> opportunities;
    private OpportunityInteractionView opportunityInteractionView;

    public OpportunitiesAdapter(OpportunityInteractionView opportunityInteractionView) {
        this.opportunityInteractionView = opportunityInteractionView;
    }

    @Override
    public OpportunityListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // custom item binding
        OpportunityListItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.opportunity_list_item,
                parent,
                false);

        // Each holder gets new view models rather than shared ones, since each row shows a
        // different opportunity once bound.
        OpportunityListItemViewModel viewModel = new OpportunityListItemViewModel(opportunityInteractionView);
        OpportunityMetadataViewModel opportunityMetadataViewModel = new OpportunityMetadataViewModel();

        itemBinding.setViewModel(viewModel);
        itemBinding.setOpportunityMetadataViewModel(opportunityMetadataViewModel);

        return new OpportunityListItemViewHolder(itemBinding.getRoot(), viewModel, opportunityMetadataViewModel);
    }

    @Override
    public void onBindViewHolder(OpportunityListItemViewHolder holder, int position) {
        // Guards against a position past the current list; in that case the holder keeps its
        // previous opportunity.
        if (opportunities != null && position < opportunities.size()) {
            Opportunity opportunity = opportunities.get(position);
            holder.bind(opportunity);
        }
    }

    @Override
    public int getItemCount() {
        return opportunities != null ? opportunities.size() : 0;
    }

    public void setOpportunities(List<Opportunity> opportunities) {
        this.opportunities = opportunities;
        // Refreshes every row, because no difference between the old and new list is computed.
        notifyDataSetChanged();
    }
}
