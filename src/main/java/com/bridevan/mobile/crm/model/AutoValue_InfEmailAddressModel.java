/*
 * Parcels an InfEmailAddressModel in a fixed order: the address behind a null marker, the raw
 * order int, the opted-in flag as an int, and the contact as a nested Parcelable behind its own
 * null marker. CREATOR reads them back in that order.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "Null"})
final class AutoValue_InfEmailAddressModel extends $AutoValue_InfEmailAddressModel {

    AutoValue_InfEmailAddressModel(String address, int order, boolean optedIn, InfContactModel contact) {
        super(address, order, optedIn, contact);
    }

    // Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getAddress() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getAddress());
        }
        dest.writeInt(getOrder());
        // true is written as 1 and read back as in.readInt() == 1, so any other value restores
        // false.
        dest.writeInt(getOptedIn() ? 1 : 0);
        if (getContact() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The whole contact is parcelled inside this value, and flags 0 passes no write flags
            // down to it.
            dest.writeParcelable(getContact(), 0);
        }
    }

    public static final Parcelable.Creator<AutoValue_InfEmailAddressModel> CREATOR =
            new Parcelable.Creator<AutoValue_InfEmailAddressModel>() {
                @Override
                public AutoValue_InfEmailAddressModel createFromParcel(Parcel in) {
                    // Arguments are read left to right, matching the write order: marker and
                    // address, order, flag, then marker and contact.
                    return new AutoValue_InfEmailAddressModel(
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt(),
                            in.readInt() == 1,
                            in.readInt() == 0 ? (InfContactModel) in.readParcelable(InfContactModel.class.getClassLoader()) : null
                    );
                }

                @Override
                public AutoValue_InfEmailAddressModel[] newArray(int size) {
                    return new AutoValue_InfEmailAddressModel[size];
                }
            };
}
