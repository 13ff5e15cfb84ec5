/*
 * Callback the contact row uses to open a Contact; the view model calls it only once the full
 * record has loaded.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo;

import com.bridevan.mobile.common.model.Contact;

/**
 * Screen that can open the full record of the opportunity's contact.
 */
public interface OpportunityDetailsGeneralContactInfoListItemView {

    void loadContact(Contact contact);

}
