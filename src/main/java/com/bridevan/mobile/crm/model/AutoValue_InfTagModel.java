/*
 * Parcelable support for the tag value: bridevanId, name and dateCreated are written in that
 * order, and CREATOR reads them back in the same order into the package-private constructor.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "Null"})
final class AutoValue_InfTagModel extends $AutoValue_InfTagModel {

    AutoValue_InfTagModel(String bridevanId, String name, Date dateCreated) {
        super(bridevanId, name, dateCreated);
    }

    // Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    // Nullable references carry a marker, 1 for null and 0 for a value that follows; createFromParcel
    // reads them back in the same order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // bridevanId has no null marker, unlike the other fields; writeString and readString still
        // carry a null through by themselves.
        dest.writeString(getBridevanId());
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        if (getDateCreated() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The Date goes through Java serialization and comes back as a new Date object, not
            // the same instance.
            dest.writeSerializable(getDateCreated());
        }
    }

    public static final Parcelable.Creator<AutoValue_InfTagModel> CREATOR =
            new Parcelable.Creator<AutoValue_InfTagModel>() {
                @Override
                public AutoValue_InfTagModel createFromParcel(Parcel in) {
                    // The first readString matches the unmarked bridevanId, so adding a marker on
                    // only one side would shift every later read.
                    return new AutoValue_InfTagModel(
                            in.readString(),
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? (Date) in.readSerializable() : null
                    );
                }

                @Override
                public AutoValue_InfTagModel[] newArray(int size) {
                    return new AutoValue_InfTagModel[size];
                }
            };
}
