/*
 * Date row. Its DateTime value is compared with Joda equals, which also compares the zone, so the
 * same instant in a different zone counts as changed.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.date;

import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;

import org.joda.time.DateTime;

/**
 * Row showing a date of the opportunity, such as its next action or projected close.
 */
public class OpportunityDetailsGeneralDateListItem extends OpportunityDetailsGeneralListItem<DateTime> {

    @Override
    public Type getType() {
        return Type.DATE;
    }
}
