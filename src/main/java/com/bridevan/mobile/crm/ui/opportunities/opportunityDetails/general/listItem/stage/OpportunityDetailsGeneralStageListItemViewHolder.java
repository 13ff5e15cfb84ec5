/*
 * Holder for the stage row; the view model, passed in at construction, is reused across recycled
 * rows and receives the item's Stage on every bind.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage;

import android.view.View;

import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItemViewHolder;

/**
 * Holds a stage row; each bind hands the row's value to the same view model.
 */
public class OpportunityDetailsGeneralStageListItemViewHolder extends OpportunityDetailsGeneralListItemViewHolder {

    private OpportunityDetailsGeneralStageListItemViewModel viewModel;

    public OpportunityDetailsGeneralStageListItemViewHolder(View itemView, OpportunityDetailsGeneralStageListItemViewModel viewModel) {
        super(itemView);

        this.viewModel = viewModel;
    }

    @Override
    public void bind(OpportunityDetailsGeneralListItem item) {
        // A null item gives a null stage and so no name; a value that is not a Stage throws
        // ClassCastException.
        viewModel.setStage(item != null ? (Stage) item.getValue() : null);
    }
}
