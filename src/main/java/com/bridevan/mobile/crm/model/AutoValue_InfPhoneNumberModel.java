/*
 * Parcels an InfPhoneNumberModel as number, type and extension, each behind an int marker (1 for
 * null, or 0 then the string), followed by the primitive order. CREATOR reads them back in the
 * same sequence.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "Null"})
final class AutoValue_InfPhoneNumberModel extends $AutoValue_InfPhoneNumberModel {

    AutoValue_InfPhoneNumberModel(String number, String type, String extension, int order) {
        super(number, type, extension, order);
    }

    // Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null number writes just 1, while a set one writes 0 and the string, so the reader
        // consumes one or two entries per field.
        if (getNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getNumber());
        }
        if (getType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getType());
        }
        if (getExtension() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getExtension());
        }
        // order is an int and is always written, so it has no marker.
        dest.writeInt(getOrder());
    }

    public static final Parcelable.Creator<AutoValue_InfPhoneNumberModel> CREATOR =
            new Parcelable.Creator<AutoValue_InfPhoneNumberModel>() {
                @Override
                public AutoValue_InfPhoneNumberModel createFromParcel(Parcel in) {
                    // Left-to-right argument evaluation keeps the reads in write order, and the
                    // final readInt is the order.
                    return new AutoValue_InfPhoneNumberModel(
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt()
                    );
                }

                @Override
                public AutoValue_InfPhoneNumberModel[] newArray(int size) {
                    return new AutoValue_InfPhoneNumberModel[size];
                }
            };

}
