/*
 * Event carrying one PhoneNumber to text; set once in the constructor and only read afterwards, it
 * differs from the call event only by its class.
 */
package com.bridevan.mobile.crm.communication.sms;

import com.bridevan.mobile.crm.communication.common.PhoneNumber;
import com.bridevan.mobile.crm.core.eventBus.Event;

/**
 * Sent on the event bus when a phone number is picked to text.
 */
public class SendSmsClickEvent extends Event {

    private PhoneNumber phoneNumber;

    public SendSmsClickEvent(PhoneNumber phoneNumber) {

        this.phoneNumber = phoneNumber;

    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

}
