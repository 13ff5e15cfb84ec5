/*
 * Edit variant of the address entry: after the base setup, a non-empty address is attached as the
 * entry view's tag and switchView is run on that view.
 */
package com.bridevan.mobile.common.view.contact;

import android.widget.TextView;

import com.bridevan.mobile.common.model.Address;
import com.bridevan.mobile.common.model.AddressType;

public class EditContactAddressEntryHandler extends AddContactAddressEntryHanlder {

	private final Address address;

	public EditContactAddressEntryHandler(Address address, TextView entryContainer, AddressType addressType, String methodLabel, int index) {
		super(entryContainer, addressType, methodLabel, index);
		this.address = address;
		if (!address.isEmpty()) {
			entryContainer.setTag(address);
			switchView(entryContainer);
		}
	}
}
