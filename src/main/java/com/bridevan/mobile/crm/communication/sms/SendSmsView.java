/*
 * Lets a caller ask the view to send an SMS to one phone number.
 */
package com.bridevan.mobile.crm.communication.sms;

import com.bridevan.mobile.crm.communication.common.PhoneNumber;

public interface SendSmsView {

    void sendSms(PhoneNumber phone);
}
