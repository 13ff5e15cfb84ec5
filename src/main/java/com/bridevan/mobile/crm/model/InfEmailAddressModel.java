/*
 * Immutable, Parcelable email address with an opt-in flag, a position order and a reference to the
 * contact it belongs to, built through an AutoValue builder.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * Immutable Email Address object.
 */
@AutoValue
public abstract class InfEmailAddressModel implements Parcelable {

    public abstract String getAddress();

    public abstract boolean getOptedIn();

    public abstract InfContactModel getContact();

    public abstract int getOrder();

    public static Builder builder() {
        return new $AutoValue_InfEmailAddressModel.Builder();
    }

    /**
     * Every property is required: build() throws unless all four, including the primitives, were
     * set.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder address(String address);

        public abstract Builder optedIn(boolean optedIn);

        public abstract Builder contact(InfContactModel contact);

        public abstract Builder order(int order);

        public abstract InfEmailAddressModel build();
    }

}
