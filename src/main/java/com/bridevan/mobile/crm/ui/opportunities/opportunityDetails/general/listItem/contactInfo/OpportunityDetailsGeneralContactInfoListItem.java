/*
 * Contact info row whose value is the opportunity's InfContactModel; the holder passes that value
 * to the view model, and getType reports CONTACT_INFO.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo;

import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;

/**
 * Row showing the opportunity's contact with the ways to reach them.
 */
public class OpportunityDetailsGeneralContactInfoListItem extends OpportunityDetailsGeneralListItem<InfContactModel> {

    @Override
    public Type getType() {
        return Type.CONTACT_INFO;
    }
}
