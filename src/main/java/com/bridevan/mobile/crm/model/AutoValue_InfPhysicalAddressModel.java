/*
 * Parcelable support for the physical address value: writeToParcel flattens the eight string
 * fields and the order int, and CREATOR rebuilds the value through the package-private
 * constructor. The Parcel stores no names, only positions, so the write and read sequences must
 * match field for field. Adding, removing or reordering a field means changing both together. The
 * order field is a primitive, so it is written with no marker.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "Null"})
final class AutoValue_InfPhysicalAddressModel extends $AutoValue_InfPhysicalAddressModel {

    // Arguments go to the superclass in the same order in which createFromParcel reads them.
    AutoValue_InfPhysicalAddressModel(String street1, String street2, String city, String state, String postalCode, String zipFour, String country, String type, int order) {
        super(street1, street2, city, state, postalCode, zipFour, country, type, order);
    }

    // Parcelable Implementation
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    // Nullable references carry a marker, 1 for null and 0 for a value that follows; createFromParcel
    // reads them back in the same order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getStreet1() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getStreet1());
        }
        if (getStreet2() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getStreet2());
        }
        if (getCity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCity());
        }
        if (getState() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getState());
        }
        if (getPostalCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPostalCode());
        }
        if (getZipFour() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getZipFour());
        }
        if (getCountry() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCountry());
        }
        if (getType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getType());
        }
        // Written last with no marker; the final readInt in createFromParcel picks it up.
        dest.writeInt(getOrder());
    }

    public static final Parcelable.Creator<AutoValue_InfPhysicalAddressModel> CREATOR =
            new Parcelable.Creator<AutoValue_InfPhysicalAddressModel>() {
                @Override
                public AutoValue_InfPhysicalAddressModel createFromParcel(Parcel in) {
                    // Java evaluates arguments left to right, so each marker is read just before
                    // its string. For example, a null city reads 0, street1, 0, street2, then 1
                    // and nothing, then 0, state.
                    return new AutoValue_InfPhysicalAddressModel(
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt()
                    );
                }

                @Override
                public AutoValue_InfPhysicalAddressModel[] newArray(int size) {
                    // Required by Parcelable.Creator for arrays; the elements start out null.
                    return new AutoValue_InfPhysicalAddressModel[size];
                }
            };
}
