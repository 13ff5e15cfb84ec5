/*
 * Contract for a screen that can start a call to a PhoneNumber.
 */
package com.bridevan.mobile.crm.communication.phone;

import com.bridevan.mobile.crm.communication.common.PhoneNumber;

public interface CallPhoneNumberView {
    // region Actions
    void call(PhoneNumber phoneNumber);
    // endregion
}
