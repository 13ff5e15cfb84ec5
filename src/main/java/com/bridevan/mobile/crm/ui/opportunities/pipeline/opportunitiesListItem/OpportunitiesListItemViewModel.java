/*
 * Relays opportunity clicks from nested rows to an outer OpportunityInteractionView, so it can
 * serve as the listener an OpportunitiesAdapter is built with.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem;

import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.OpportunityInteractionView;

public class OpportunitiesListItemViewModel extends BaseViewModel implements OpportunityInteractionView {
    private OpportunityInteractionView opportunityInteractionView;

    public OpportunitiesListItemViewModel(OpportunityInteractionView opportunityInteractionView) {
        this.opportunityInteractionView = opportunityInteractionView;
    }

    @Override
    public void onClick(Opportunity opportunity) {
        // A null outer listener makes clicks do nothing instead of throwing.
        if (opportunityInteractionView != null)
            opportunityInteractionView.onClick(opportunity);
    }
}
