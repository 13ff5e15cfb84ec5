/*
 * Exposes one Opportunity's title and value range to a data-bound layout. setOpportunity stores
 * the opportunity and calls notifyChange so every getter is re-read. The value text is built by
 * OpportunityUtils from the projected low and high revenue, and its visibility follows whether
 * that text is null.
 */
package com.bridevan.mobile.crm.ui.opportunities;

import android.view.View;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.util.OpportunityUtils;

public class OpportunityMetadataViewModel extends BaseScreenViewModel
{
    private Opportunity opportunity;

    public OpportunityMetadataViewModel()
    {
    }

    public void setOpportunity(Opportunity opportunity)
    {
        this.opportunity = opportunity;

        notifyChange();
    }

    public String getOpportunityName()
    {
        String opportunityName = null;

        if (opportunity != null)
        {
            opportunityName = opportunity.getTitle();

            // An empty title becomes null, so the binding gets the same value for a missing title
            // and a blank one.
            if (StringUtils.isEmpty(opportunityName))
            {
                opportunityName = null;
            }
        }

        return opportunityName;
    }

    public String getOpportunityValue()
    {
        String opportunityValue = null;

        if (opportunity != null)
        {
            opportunityValue = OpportunityUtils.buildOpportunityValueDisplayString(opportunity.getProjectedRevenueLow(),
                    opportunity.getProjectedRevenueHigh());
        }

        return opportunityValue;
    }

    public int getOpportunityValueVisibility()
    {
        // Rebuilds the value string on each call rather than caching it; the result is GONE when
        // there is no opportunity or when the helper returns null.
        return getOpportunityValue() != null ? View.VISIBLE : View.GONE;
    }
}
