/*
 * Parcels an InfInteractionModel as a date and details, each behind a null marker (1 for null, 0
 * for a value), then the type int. CREATOR reads them back in that same order.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "Null"})
final class AutoValue_InfInteractionModel extends $AutoValue_InfInteractionModel {

    AutoValue_InfInteractionModel(Date date, String details, int type) {
        super(date, details, type);
    }

    // Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The Date goes through Java serialization, hence the cast when it is read back.
            dest.writeSerializable(getDate());
        }
        if (getDetails() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDetails());
        }
        // type is a primitive and always present, so it needs no marker.
        dest.writeInt(getType());
    }

    public static final Parcelable.Creator<AutoValue_InfInteractionModel> CREATOR =
            new Parcelable.Creator<AutoValue_InfInteractionModel>() {
                @Override
                public AutoValue_InfInteractionModel createFromParcel(Parcel in) {
                    // The last readInt takes the type, so it must stay after the two marked
                    // fields.
                    return new AutoValue_InfInteractionModel(
                            in.readInt() == 0 ? (Date) in.readSerializable() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt()
                    );
                }

                @Override
                public AutoValue_InfInteractionModel[] newArray(int size) {
                    return new AutoValue_InfInteractionModel[size];
                }
            };

}
