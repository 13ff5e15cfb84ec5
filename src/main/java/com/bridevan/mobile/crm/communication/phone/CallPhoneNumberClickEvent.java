/*
 * Event carrying one PhoneNumber to call; set once in the constructor and only read afterwards, it
 * is told apart from the SMS event by its class alone.
 */
package com.bridevan.mobile.crm.communication.phone;

import com.bridevan.mobile.crm.communication.common.PhoneNumber;
import com.bridevan.mobile.crm.core.eventBus.Event;

/**
 * Sent on the event bus when a phone number is picked to call.
 */
public class CallPhoneNumberClickEvent extends Event {

    private PhoneNumber phoneNumber;

    public CallPhoneNumberClickEvent(PhoneNumber phoneNumber) {

        this.phoneNumber = phoneNumber;

    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

}
