/*
 * Immutable postal-address value with two street lines, city, state, postal code, country, a
 * separate zipFour string, an integer order and a type, built via its builder and Parcelable.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InfPhysicalAddressModel implements Parcelable {

	public static InfPhysicalAddressModel.Builder builder() {

		// None of the nine properties is @Nullable, so an address without a second street line or
		// zipFour still needs a non-null value for each, or build() fails.
		return new AutoValue_InfPhysicalAddressModel.Builder();
	}

	public abstract String getStreet1();

	public abstract String getStreet2();

	public abstract String getCity();

	public abstract String getState();

	public abstract String getPostalCode();

	public abstract int getOrder();

	public abstract String getType();

	public abstract String getCountry();

	public abstract String getZipFour();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder street1(String street1);

		public abstract Builder street2(String street2);

		public abstract Builder city(String city);

		public abstract Builder state(String state);

		public abstract Builder postalCode(String postalCode);

		public abstract Builder order(int order);

		public abstract Builder type(String type);

		public abstract Builder country(String country);

		public abstract Builder zipFour(String zipFour);

		public abstract InfPhysicalAddressModel build();
	}
}
