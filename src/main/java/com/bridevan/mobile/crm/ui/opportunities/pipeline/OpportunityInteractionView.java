/*
 * Callback a pipeline screen implements to handle a tapped opportunity.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline;

import com.bridevan.mobile.crm.model.Opportunity;

/**
 * Receives a tap on an opportunity row.
 */
public interface OpportunityInteractionView {

    void onClick(Opportunity opportunity);

}
