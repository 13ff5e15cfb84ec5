/*
 * Event carrying the candidate email addresses to bus subscribers; the list is stored as passed,
 * not copied, so later changes by the sender show through getEmailAddresses, and null is not
 * rejected.
 */
package com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses;

import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.crm.core.eventBus.Event;

import java.util.List;

/**
 * Sent on the event bus when a contact has several email addresses, so the screen lets the user pick one.
 */
public class SelectFromEmailAddressesEvent extends Event {

    private List<Email> emailAddresses;

    public SelectFromEmailAddressesEvent(List<Email> emailAddresses) {

        this.emailAddresses = emailAddresses;

    }

    public List<Email> getEmailAddresses() {
        return emailAddresses;
    }

}
