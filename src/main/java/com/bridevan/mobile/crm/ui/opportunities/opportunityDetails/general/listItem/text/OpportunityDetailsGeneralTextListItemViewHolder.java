/*
 * Holder for a text row; the view model, passed in at construction, is reused across recycled rows
 * and takes the item's string on each bind.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.text;

import android.view.View;

import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItemViewHolder;

/**
 * Holds a text row; each bind hands the row's value to the same view model.
 */
public class OpportunityDetailsGeneralTextListItemViewHolder extends OpportunityDetailsGeneralListItemViewHolder {

    private OpportunityDetailsGeneralTextListItemViewModel viewModel;

    public OpportunityDetailsGeneralTextListItemViewHolder(View itemView, OpportunityDetailsGeneralTextListItemViewModel viewModel) {
        super(itemView);

        this.viewModel = viewModel;
    }

    @Override
    public void bind(OpportunityDetailsGeneralListItem item) {
        // A null item clears the text; a value that is not a String throws ClassCastException.
        viewModel.setText(item != null ? (String) item.getValue() : null);
    }
}
