/*
 * Lets a caller hand the view a list of phone numbers to show as choices for sending an SMS.
 */
package com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers;

import com.bridevan.mobile.crm.communication.common.PhoneNumber;

import java.util.List;

public interface SelectFromSmsPhoneNumbersView {

    void presentSmsPhoneNumberOptions(List<PhoneNumber> phoneNumberOptions);
}
