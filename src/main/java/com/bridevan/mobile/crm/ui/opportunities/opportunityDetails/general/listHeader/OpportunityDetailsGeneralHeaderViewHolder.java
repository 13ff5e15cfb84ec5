/*
 * Row holder for a section header of the general details list; each bind sets the title on the
 * view model passed in at construction, and data binding redraws it.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listHeader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a section header row and its view model.
 */
public class OpportunityDetailsGeneralHeaderViewHolder extends RecyclerView.ViewHolder {

    private OpportunityDetailsGeneralHeaderViewModel viewModel;

    public OpportunityDetailsGeneralHeaderViewHolder(View itemView, OpportunityDetailsGeneralHeaderViewModel viewModel) {
        super(itemView);

        this.viewModel = viewModel;
    }

    public void bind(String title) {
        viewModel.setTitle(title);
    }
}
