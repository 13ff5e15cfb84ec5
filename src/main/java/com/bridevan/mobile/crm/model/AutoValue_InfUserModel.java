/*
 * Writes and restores a user value object through an Android Parcel. writeToParcel puts its six
 * properties in order, and CREATOR.createFromParcel reads them back in the same order into the
 * constructor. Every property after the leading id carries an int flag first, 0 meaning a value
 * follows and 1 meaning null, so both sides must change together.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_InfUserModel extends $AutoValue_InfUserModel {
    public static final Parcelable.Creator<AutoValue_InfUserModel> CREATOR = new Parcelable.Creator<AutoValue_InfUserModel>() {
        @Override
        public AutoValue_InfUserModel createFromParcel(Parcel in) {
            // Arguments are read left to right, matching the write order. The notes list is
            // rebuilt with readArrayList using InfNoteModel's class loader so its elements can be
            // unparcelled. It comes back as an ArrayList whatever List type was written.
            return new AutoValue_InfUserModel(
                in.readString(),
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.readArrayList(InfNoteModel.class.getClassLoader()) : null
            );
        }

        @Override
        public AutoValue_InfUserModel[] newArray(int size) {
            return new AutoValue_InfUserModel[size];
        }
    };

    AutoValue_InfUserModel(
        String bridevanId,
        java.util.Date creationDate,
        java.util.Date modifiedDate,
        String firstName,
        String lastName,
        List<InfNoteModel> createdNotes) {
        super(bridevanId, creationDate, modifiedDate, firstName, lastName, createdNotes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written without a null flag and read back with a bare readString.
        dest.writeString(getBridevanId());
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
        if (getFirstName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getFirstName());
        }
        if (getLastName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLastName());
        }
        if (getCreatedNotes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // writeList writes the list size and then each element, so the elements must be values
            // Parcel knows how to write.
            dest.writeList(getCreatedNotes());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
