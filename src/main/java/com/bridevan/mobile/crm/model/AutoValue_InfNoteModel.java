/*
 * Parcels an InfNoteModel: the bridevanId as a bare string, then the two dates, details, title and
 * creating user. Each of those comes behind a null marker, where 1 means null and 0 means a value
 * follows. CREATOR reads the same sequence back to rebuild an AutoValue_InfNoteModel, so the write
 * and read steps must change together.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "Null"})
final class AutoValue_InfNoteModel extends $AutoValue_InfNoteModel {

    // Forwards all six properties unchanged.
    AutoValue_InfNoteModel(String bridevanId, Date creationDate, Date modifiedDate, String details, String title, InfUserModel createdBy) {
        super(bridevanId, creationDate, modifiedDate, details, title, createdBy);
    }

    // Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // bridevanId is written with no null marker, unlike the other nullable fields;
        // writeString stores null itself, and readString returns it.
        dest.writeString(getBridevanId());
        // For example a null creationDate writes only 1, and the reader then passes null without
        // reading a Date.
        if (getCreationDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getCreationDate());
        }
        if (getModifiedDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getModifiedDate());
        }
        if (getDetails() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDetails());
        }
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        if (getCreatedBy() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The creating user is written as a nested Parcelable with its class name included,
            // and is rebuilt with InfUserModel's class loader.
            dest.writeParcelable(getCreatedBy(), 0);
        }
    }

    public static final Parcelable.Creator<AutoValue_InfNoteModel> CREATOR =
            new Parcelable.Creator<AutoValue_InfNoteModel>() {
                @Override
                public AutoValue_InfNoteModel createFromParcel(Parcel in) {
                    // The first readString pairs with the unmarked bridevanId write; adding a
                    // marker on one side only would shift every later read.
                    return new AutoValue_InfNoteModel(
                            in.readString(),
                            in.readInt() == 0 ? (Date) in.readSerializable() : null,
                            in.readInt() == 0 ? (Date) in.readSerializable() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? (InfUserModel) in.readParcelable(InfUserModel.class.getClassLoader()) : null
                    );
                }

                @Override
                public AutoValue_InfNoteModel[] newArray(int size) {
                    return new AutoValue_InfNoteModel[size];
                }
            };

}
