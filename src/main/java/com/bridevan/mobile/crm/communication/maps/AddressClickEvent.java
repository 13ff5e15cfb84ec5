/*
 * Event carrying one Address to bus subscribers; the address is set once in the constructor, never
 * changed, and not checked for null.
 */
package com.bridevan.mobile.crm.communication.maps;

import com.bridevan.mobile.common.model.Address;
import com.bridevan.mobile.crm.core.eventBus.Event;

/**
 * Sent on the event bus when an address is picked; the screen shows it on a map.
 */
public class AddressClickEvent extends Event {

    private Address address;

    public AddressClickEvent(Address address) {

        this.address = address;

    }

    public Address getAddress() {
        return address;
    }

}
