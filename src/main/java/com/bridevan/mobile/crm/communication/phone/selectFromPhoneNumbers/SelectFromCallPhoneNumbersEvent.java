/*
 * Event listing the numbers a call can go to; the list is stored as passed, not copied, and only
 * the class tells subscribers it is for calling rather than texting.
 */
package com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers;

import com.bridevan.mobile.crm.communication.common.PhoneNumber;
import com.bridevan.mobile.crm.core.eventBus.Event;

import java.util.List;

/**
 * Sent on the event bus when a contact has several phone numbers, so the screen lets the user pick one to call.
 */
public class SelectFromCallPhoneNumbersEvent extends Event {

    private List<PhoneNumber> phoneNumbers;

    public SelectFromCallPhoneNumbersEvent(List<PhoneNumber> phoneNumbers) {

        this.phoneNumbers = phoneNumbers;

    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

}
