/*
 * Prefills phone rows from a Phone array. The base constructor adds no row, so each non-empty
 * phone becomes a row after the previous one. Each row keeps its array index as originalIndex, so
 * populateContact writes back to the same slot, and its spinner is set to the phone's type. One
 * empty row follows while there are fewer than five.
 */
package com.bridevan.mobile.common.view.contact;

import android.view.View;

import com.bridevan.mobile.common.model.Phone;

public class EditContactPhoneEntryHandler extends AddContactPhoneEntryHandler {

	private Phone[] phones;

	public EditContactPhoneEntryHandler(Phone[] phones, View entryContainer) {
		super(entryContainer, false);
		this.phones = phones;
		addPhoneEntries(entryContainer);
	}

	public void addPhoneEntries(View entryContainer) {
		for (int i = 0; i < phones.length; i++) {
			Phone phone = phones[i];
			if (!phone.isEmpty()) {
				View previousChild;
				if (phoneHolders.isEmpty()) {
					previousChild = entryContainer;
				} else {
					previousChild = phoneHolders.get(phoneHolders.size() - 1).getContainer();
				}
				PhoneEntryHolder phoneEntryHolder = super.addPhoneEntryAfter(previousChild, phone);
				phoneEntryHolder.setOriginalIndex(i);
				// Replaces the first-unused type that addPhoneEntryAfter picked with the phone's
				// own type.
				phoneEntryHolder.getTypeSpinner().setSelection(getPhoneTypeIndex(phone.getType()));
			}
		}
		if (phoneHolders.size() == 0) {
			super.addPhoneEntryAfter(entryContainer, null);
		} else if (phoneHolders.size() < 5) {
			super.addPhoneEntryAfter(phoneHolders.get(phoneHolders.size() - 1).getContainer(), null);
		}
	}

}
