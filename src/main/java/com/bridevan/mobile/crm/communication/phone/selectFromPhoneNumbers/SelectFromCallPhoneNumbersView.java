/*
 * Contract for a screen that lists several phone numbers so the user can choose one to call.
 */
package com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers;

import com.bridevan.mobile.crm.communication.common.PhoneNumber;

import java.util.List;

public interface SelectFromCallPhoneNumbersView {

    // region Actions
    void presentCallPhoneNumberOptions(List<PhoneNumber> phoneNumbers);
    // endregion
}
