/*
 * Shows search results as a flat list, one row per opportunity, in the order given. Each row's
 * view model is created with the interaction view from the constructor, so a tap on any row
 * reaches that one listener. setOpportunities swaps the whole list and redraws it.
 */
package com.bridevan.mobile.crm.ui.opportunities.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.OpportunityInteractionView;
import com.bridevan.mobile.crm.ui.opportunities.search.listItem.OpportunitiesSearchListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.search.listItem.OpportunitiesSearchListItemViewModel;
import com.bridevan.mobile.databinding.OpportunitiesSearchListItemBinding;

import java.util.List;

/**
 * The opportunities found by a search, one row each.
 */
public class OpportunitiesSearchAdapter extends RecyclerView.Adapter<OpportunitiesSearchListItemViewHolder> {

    private final OpportunityInteractionView opportunityInteractionView;
    /**
     * Null until the first result arrives, and getItemCount treats null as empty.
     */
    private List<Opportunity> opportunities;

    public OpportunitiesSearchAdapter(OpportunityInteractionView opportunityInteractionView) {
        this.opportunityInteractionView = opportunityInteractionView;
    }

    public void setOpportunities(List<Opportunity> opportunities) {
        // Keeps the caller's list itself rather than a copy, so the caller must not change it
        // while it is shown.
        this.opportunities = opportunities;
        notifyDataSetChanged();
    }

    @Override
    public OpportunitiesSearchListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OpportunitiesSearchListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.opportunities_search_list_item, parent, false);
        OpportunitiesSearchListItemViewModel viewModel = new OpportunitiesSearchListItemViewModel(opportunityInteractionView);
        binding.setViewModel(viewModel);
        return new OpportunitiesSearchListItemViewHolder(binding.getRoot(), viewModel);
    }

    @Override
    public void onBindViewHolder(OpportunitiesSearchListItemViewHolder holder, int position) {
        // Only called for positions below getItemCount, so the null list is never read here.
        holder.bind(opportunities.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the list is empty before any search.
        return opportunities != null ? opportunities.size() : 0;
    }
}
