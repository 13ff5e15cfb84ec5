/*
 * Divider row of the general details list; its value is always null, so under the base equality
 * every divider equals every other divider.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem;

/**
 * The line drawn under a filled row; it carries no value.
 */
public class OpportunityDetailsGeneralDividerListItem extends OpportunityDetailsGeneralListItem<Void> {

    public static OpportunityDetailsGeneralDividerListItem newInstance() {
        return new OpportunityDetailsGeneralDividerListItem();
    }

    @Override
    public Type getType() {
        return Type.DIVIDER;
    }
}
