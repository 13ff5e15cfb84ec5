/*
 * Backs one row of an address picker. It shows the held Address's full text, or null when empty,
 * and on click posts an AddressClickEvent on the shared event bus for whatever handles the choice.
 */
package com.bridevan.mobile.crm.communication.maps.selectFromAddresses.listItem;

import android.view.View;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.model.Address;
import com.bridevan.mobile.crm.communication.ObjectViewModel;
import com.bridevan.mobile.crm.communication.maps.AddressClickEvent;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import javax.inject.Inject;

public class SelectFromAddressesListItemViewModel extends ObjectViewModel<Address> {

    // region Injected fields
    @Inject RxEventBus eventBus;
    // endregion

    public SelectFromAddressesListItemViewModel(){
        // Injection runs in the constructor so eventBus is set before onClick can post.
        InfApplication.getComponent().inject(this);
    }

    public String getFullAddress() {

        Address address = getObject();

        if (address != null) {
            String fullAddress = address.getFullAddress();
            return !StringUtils.isEmpty(fullAddress) ? fullAddress : null;
        }

        return null;
    }

    public void onClick(View view) {
        // The event carries this row's own Address, so the listener learns which one was chosen.
        AddressClickEvent event = new AddressClickEvent(object);
        eventBus.post(event);
    }
}
