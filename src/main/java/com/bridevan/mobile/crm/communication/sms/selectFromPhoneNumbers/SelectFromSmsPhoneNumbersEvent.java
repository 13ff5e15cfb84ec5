/*
 * Event listing the numbers a text can go to; the list is stored as passed, not copied, and only
 * the class tells subscribers it is for texting rather than calling.
 */
package com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers;

import com.bridevan.mobile.crm.communication.common.PhoneNumber;
import com.bridevan.mobile.crm.core.eventBus.Event;

import java.util.List;

/**
 * Sent on the event bus when a contact has several phone numbers, so the screen lets the user pick one to text.
 */
public class SelectFromSmsPhoneNumbersEvent extends Event {

    private List<PhoneNumber> phoneNumbers;

    public SelectFromSmsPhoneNumbersEvent(List<PhoneNumber> phoneNumbers) {

        this.phoneNumbers = phoneNumbers;

    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

}
