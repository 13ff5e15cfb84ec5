/*
 * Exposes display values for one opportunity row: next action notes, next action date as full
 * month name, day and year, the contact's full name and company, and a click handler. Each getter
 * reads the currently set Opportunity and returns null or false when it, or the field it needs, is
 * missing. setOpportunity replaces the record and then calls notifyChange.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem;

import android.content.res.Resources;
import android.view.View;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.OpportunityInteractionView;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class OpportunityListItemViewModel extends BaseViewModel {
    private static final String DUE_DATE_PATTERN = "MMMM d, yyyy";
    /**
     * One static formatter is shared by all instances; Joda formatters are immutable and thread
     * safe.
     */
    private static DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(DUE_DATE_PATTERN);

    @Inject
    Resources resources;

    private Opportunity opportunity;

    private OpportunityInteractionView opportunityInteractionView;

    /**
     * The other constructor also calls this one, so the resources field is injected whichever
     * constructor is used.
     */
    public OpportunityListItemViewModel() {
        InfApplication.getComponent().inject(this);
    }

    public OpportunityListItemViewModel(OpportunityInteractionView opportunityInteractionView) {
        this();

        this.opportunityInteractionView = opportunityInteractionView;
    }

    public void setOpportunity(Opportunity opportunity) {
        this.opportunity = opportunity;
        notifyChange();
    }

    public String getNextActionNotes() {
        String actionNotes = null;
        if (opportunity != null) {
            actionNotes = opportunity.getNextActionNotes();
            // Empty notes become null, so the row handles them the same way as having no notes.
            if (StringUtils.isEmpty(actionNotes)) {
                actionNotes = null;
            }
        }
        return actionNotes;
    }

    public String getNextActionDate() {
        String dateString = null;
        if (opportunity != null && opportunity.getNextActionDate() != null) {
            dateString = dateFormatter.print(opportunity.getNextActionDate());
        }
        return dateString;
    }

    /**
     * Uses the same check as getNextActionDate, so it is true exactly when that getter returns a
     * non-null string.
     */
    public boolean getHasNextActionDate() {
        return opportunity != null && opportunity.getNextActionDate() != null;
    }

    public String getContactName() {
        String contactName = null;
        if (opportunity != null) {
            contactName = InfContactModel.getFullName(opportunity.getContact());
        }
        return contactName;
    }

    public String getContactCompanyName() {
        String companyName = null;
        if (opportunity != null) {
            InfContactModel contact = opportunity.getContact();
            if (contact != null) {
                companyName = contact.getCompany();
            }
        }
        return companyName;
    }

    /**
     * Passes the current opportunity, which is still null if no bind has happened yet.
     */
    public void onClick(View v) {
        if (opportunityInteractionView != null)
            opportunityInteractionView.onClick(opportunity);
    }
}
