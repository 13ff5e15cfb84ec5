/*
 * Contract for a screen that can show an Address on a map.
 */
package com.bridevan.mobile.crm.communication.maps;

import com.bridevan.mobile.common.model.Address;

public interface ViewAddressView {
    // region Actions
    void map(Address address);
    // endregion
}
