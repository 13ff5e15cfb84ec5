/*
 * Supplies the text and click behaviour for one opportunity search row. The holder calls
 * setOpportunity on each bind, which replaces the single opportunity field and tells bound views
 * to re-read the getters. Each getter returns null when the opportunity, its contact or the value
 * itself is absent, and the title and company getters also return null when the value is empty, so
 * the layout gets null rather than an empty string. A click passes whichever opportunity is bound
 * at that moment to the interaction view.
 */
package com.bridevan.mobile.crm.ui.opportunities.search.listItem;

import android.view.View;

import androidx.annotation.Nullable;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.OpportunityInteractionView;

public class OpportunitiesSearchListItemViewModel extends BaseViewModel {

    private Opportunity opportunity;
    private OpportunityInteractionView view;

    public OpportunitiesSearchListItemViewModel(OpportunityInteractionView view) {
        this.view = view;
    }

    /**
     * Returns the name of the opportunity.
     *
     * @return The name, or null if unspecified
     */
    @Nullable
    public String getOpportunityName() {
        String result = null;

        if (opportunity != null) {
            String opportunityName = opportunity.getTitle();
            if (!StringUtils.isEmpty(opportunityName)) {
                result = opportunityName;
            }
        }

        return result;
    }

    /**
     * Returns the name of the contact.
     *
     * @return The name, or null if unspecified
     */
    @Nullable
    public String getContactName() {
        String result = null;

        if (opportunity != null) {
            InfContactModel contact = opportunity.getContact();
            if (contact != null) {
                // No emptiness check is made here, unlike the title and company getters; the full
                // name is returned exactly as getFullName builds it.
                result = InfContactModel.getFullName(contact);
            }
        }

        return result;
    }

    /**
     * Returns the name of the company of the contact.
     *
     * @return The name, or null if unspecified
     */
    @Nullable
    public String getContactCompany() {
        String result = null;

        if (opportunity != null) {
            InfContactModel contact = opportunity.getContact();
            if (contact != null) {
                String company = contact.getCompany();
                if (!StringUtils.isEmpty(company)) {
                    result = company;
                }
            }
        }

        return result;
    }

    public void setOpportunity(Opportunity opportunity) {
        this.opportunity = opportunity;
        // notifyChange refreshes every bound property at once, since all three getters depend on
        // this one field.
        notifyChange();
    }

    public void onClick(View v) {
        view.onClick(opportunity);
    }

}
