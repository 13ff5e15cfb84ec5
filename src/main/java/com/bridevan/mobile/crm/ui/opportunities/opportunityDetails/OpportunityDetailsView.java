/*
 * Combines the general tab's contact-info list item callbacks with the call, SMS, email and map
 * actions into one view contract. Each action comes in a single-target form and a
 * choose-from-several form, and the contract also carries an update flag and an
 * opportunity-updated callback.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails;

import com.bridevan.mobile.crm.communication.email.SendEmailView;
import com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.SelectFromEmailAddressesView;
import com.bridevan.mobile.crm.communication.maps.ViewAddressView;
import com.bridevan.mobile.crm.communication.maps.selectFromAddresses.SelectFromAddressesView;
import com.bridevan.mobile.crm.communication.phone.CallPhoneNumberView;
import com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers.SelectFromCallPhoneNumbersView;
import com.bridevan.mobile.crm.communication.sms.SendSmsView;
import com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers.SelectFromSmsPhoneNumbersView;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemView;

public interface OpportunityDetailsView extends OpportunityDetailsGeneralContactInfoListItemView,
        CallPhoneNumberView, SelectFromCallPhoneNumbersView,
        SendSmsView, SelectFromSmsPhoneNumbersView,
        SendEmailView, SelectFromEmailAddressesView,
        ViewAddressView, SelectFromAddressesView {

    /**
     * Both methods are abstract here; the screen implementing this interface decides what the flag
     * and the updated opportunity trigger.
     */
    void setUpdateFlag(boolean updateFlag);
    void onOpportunityUpdated(Opportunity opportunity);
}
