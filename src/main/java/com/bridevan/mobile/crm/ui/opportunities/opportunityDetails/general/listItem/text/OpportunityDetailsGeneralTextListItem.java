/*
 * Text row whose String value is shown as it is; two text rows with equal strings compare equal.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.text;

import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;

/**
 * Row showing a text field of the opportunity, such as its notes or owner.
 */
public class OpportunityDetailsGeneralTextListItem extends OpportunityDetailsGeneralListItem<String> {

    @Override
    public Type getType() {
        return Type.TEXT;
    }
}
