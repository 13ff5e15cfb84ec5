/*
 * Event carrying one Email to bus subscribers; the address is set once in the constructor, never
 * changed, and not checked for null.
 */
package com.bridevan.mobile.crm.communication.email;

import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.crm.core.eventBus.Event;

/**
 * Sent on the event bus when an email address is picked; the screen opens the email app for it.
 */
public class EmailAddressClickEvent extends Event {

    private Email email;

    public EmailAddressClickEvent(Email email) {

        this.email = email;

    }

    public Email getEmail() {
        return email;
    }

}
