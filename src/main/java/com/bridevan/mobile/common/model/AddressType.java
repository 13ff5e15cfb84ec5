/*
 * The ordinal indexes Contact's address array and the label starts its XML-RPC keys, for example
 * "BillingCity", so reordering or relabelling a constant changes both.
 */
package com.bridevan.mobile.common.model;

/**
 * A contact's three address slots; toString gives the label shown before "Address".
 */
public enum AddressType {
	BILLING("Billing"), SHIPPING("Shipping"), OPTIONAL("Optional");

	private final String label;

	AddressType(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}
}
