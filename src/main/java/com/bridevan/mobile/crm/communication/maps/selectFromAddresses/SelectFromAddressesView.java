/*
 * Contract for a screen that lets the user pick one of several addresses to map.
 */
package com.bridevan.mobile.crm.communication.maps.selectFromAddresses;

import com.bridevan.mobile.common.model.Address;

import java.util.List;

public interface SelectFromAddressesView {

    // region Actions
    void presentAddressOptions(List<Address> addresses);
    // endregion
}
