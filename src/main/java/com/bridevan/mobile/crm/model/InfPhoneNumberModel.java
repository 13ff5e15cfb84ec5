/*
 * Immutable phone-number value with an extension, an integer order and a type string, created
 * through the generated AutoValue builder and Parcelable for passing between Android components.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InfPhoneNumberModel implements Parcelable {

	public static InfPhoneNumberModel.Builder builder() {
		// build() fails unless number, extension, order and type have all been set; even the int
		// order has no default.
		return new AutoValue_InfPhoneNumberModel.Builder();
	}

	public abstract String getNumber();

	public abstract String getExtension();

	public abstract int getOrder();

	public abstract String getType();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder number(String number);

		public abstract Builder extension(String extension);

		public abstract Builder order(int order);

		public abstract Builder type(String type);

		public abstract InfPhoneNumberModel build();
	}
}
