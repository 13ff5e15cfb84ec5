/*
 * Holder for the contact row. The view model, passed in at construction, is reused as the row is
 * recycled, and each bind makes setContact start a new load.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo;

import android.view.View;

import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItemViewHolder;

/**
 * Holds a contact info row; each bind hands the row's value to the same view model.
 */
public class OpportunityDetailsGeneralContactInfoListItemViewHolder extends OpportunityDetailsGeneralListItemViewHolder {

    private OpportunityDetailsGeneralContactInfoListItemViewModel viewModel;

    public OpportunityDetailsGeneralContactInfoListItemViewHolder(View itemView, OpportunityDetailsGeneralContactInfoListItemViewModel viewModel) {
        super(itemView);

        this.viewModel = viewModel;
    }

    @Override
    public void bind(OpportunityDetailsGeneralListItem item) {
        // A null item becomes a null contact, which clears the row. A value that is not an
        // InfContactModel throws ClassCastException here.
        viewModel.setContact(item != null ? (InfContactModel) item.getValue() : null);
    }
}
