/*
 * Event carrying the candidate addresses to bus subscribers; the list is stored as passed, not
 * copied, so changes by the sender show through getAddresses, and null is not rejected.
 */
package com.bridevan.mobile.crm.communication.maps.selectFromAddresses;

import com.bridevan.mobile.common.model.Address;
import com.bridevan.mobile.crm.core.eventBus.Event;

import java.util.List;

/**
 * Sent on the event bus when a contact has several addresses, so the screen lets the user pick one.
 */
public class SelectFromAddressesEvent extends Event {

    private List<Address> addresses;

    public SelectFromAddressesEvent(List<Address> addresses) {

        this.addresses = addresses;

    }

    public List<Address> getAddresses() {
        return addresses;
    }

}
