/*
 * Holds one row of the opportunity search results; binding only hands the opportunity to the row's
 * view model, which supplies the displayed names and forwards clicks.
 */
package com.bridevan.mobile.crm.ui.opportunities.search.listItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.crm.model.Opportunity;

public class OpportunitiesSearchListItemViewHolder extends RecyclerView.ViewHolder {

    private OpportunitiesSearchListItemViewModel viewModel;

    public OpportunitiesSearchListItemViewHolder(View itemView, OpportunitiesSearchListItemViewModel viewModel) {
        super(itemView);
        this.viewModel = viewModel;
    }

    public void bind(Opportunity opportunity) {
        viewModel.setOpportunity(opportunity);
    }

}
