/*
 * Sends an opportunity value object across an Android Parcel and rebuilds it. writeToParcel writes
 * fifteen properties in a fixed order, and CREATOR.createFromParcel reads the same sequence to
 * feed the constructor, which forwards them to the superclass. Nullable strings, Joda DateTime
 * values, the nested contact and user, and the two boxed revenue figures are each preceded by an
 * int flag (0 present, 1 null). The id, includeInForecast, value and stage are written bare.
 * DateTime values go through Java serialization; contact, stage and user are written as nested
 * Parcelables.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

final class AutoValue_Opportunity extends $AutoValue_Opportunity {
    public static final Parcelable.Creator<AutoValue_Opportunity> CREATOR = new Parcelable.Creator<AutoValue_Opportunity>() {
        @Override
        public AutoValue_Opportunity createFromParcel(Parcel in) {
            // Reads run left to right in write order. Nested objects are read with their own
            // class's loader so their types can be resolved. The stage is read with no preceding
            // flag, unlike the contact and user around it.
            return new AutoValue_Opportunity(
                in.readInt(),
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? (DateTime) in.readSerializable() : null,
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? (DateTime) in.readSerializable() : null,
                in.readInt(),
                (in.readInt() == 0) ? in.<InfContactModel>readParcelable(InfContactModel.class.getClassLoader()) : null,
                in.<Stage>readParcelable(Stage.class.getClassLoader()),
                (in.readInt() == 0) ? in.<InfUserModel>readParcelable(InfUserModel.class.getClassLoader()) : null,
                (in.readInt() == 0) ? (DateTime) in.readSerializable() : null,
                (in.readInt() == 0) ? (DateTime) in.readSerializable() : null,
                in.readDouble(),
                (in.readInt() == 0) ? in.readDouble() : null,
                (in.readInt() == 0) ? in.readDouble() : null,
                (in.readInt() == 0) ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Opportunity[] newArray(int size) {
            return new AutoValue_Opportunity[size];
        }
    };

    AutoValue_Opportunity(
        int id,
        String title,
        DateTime nextActionDate,
        String nextActionNotes,
        DateTime estimatedCloseDate,
        int includeInForecast,
        InfContactModel contact,
        Stage stage,
        InfUserModel user,
        DateTime dateCreated,
        DateTime lastUpdated,
        double value,
        Double projectedRevenueLow,
        Double projectedRevenueHigh,
        String opportunityNotes) {
        super(id, title, nextActionDate, nextActionNotes, estimatedCloseDate, includeInForecast,
            contact, stage, user, dateCreated, lastUpdated, value, projectedRevenueLow,
            projectedRevenueHigh, opportunityNotes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is a primitive int with no flag and is the first value read back.
        dest.writeInt(getId());
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        if (getNextActionDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getNextActionDate());
        }
        if (getNextActionNotes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getNextActionNotes());
        }
        if (getEstimatedCloseDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getEstimatedCloseDate());
        }
        // includeInForecast is an int, not a boolean, so its exact value is kept rather than
        // collapsed to 1 or 0.
        dest.writeInt(getIncludeInForecast());
        if (getContact() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Nested Parcelables are written with flags 0, whatever flags this method received.
            dest.writeParcelable(getContact(), 0);
        }
        // The stage has no null flag and createFromParcel reads it unconditionally, so the
        // positions of all later fields depend on it being written here.
        dest.writeParcelable(getStage(), 0);
        if (getUser() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getUser(), 0);
        }
        if (getDateCreated() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getDateCreated());
        }
        if (getLastUpdated() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getLastUpdated());
        }
        // value is a primitive double written directly. The projected revenue fields below are
        // boxed Doubles, so each needs a flag.
        dest.writeDouble(getValue());
        if (getProjectedRevenueLow() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Unboxing happens only after the null check, so a null Double never reaches
            // writeDouble. Example: low = 1500.0 and high = null write 0, 1500.0, 1.
            dest.writeDouble(getProjectedRevenueLow());
        }
        if (getProjectedRevenueHigh() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(getProjectedRevenueHigh());
        }
        if (getOpportunityNotes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getOpportunityNotes());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
