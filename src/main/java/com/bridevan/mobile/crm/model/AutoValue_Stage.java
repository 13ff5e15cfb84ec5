/*
 * Writes a stage value object into an Android Parcel and restores it through CREATOR, reading back
 * in write order: id, name, count, order, optional details, then two booleans. Only the name and
 * the details carry a 0/1 null flag; the details are a nested Parcelable.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridevan.mobile.crm.model.opportunities.StageDetails;

final class AutoValue_Stage extends $AutoValue_Stage {
    public static final Parcelable.Creator<AutoValue_Stage> CREATOR = new Parcelable.Creator<AutoValue_Stage>() {
        @Override
        public AutoValue_Stage createFromParcel(Parcel in) {
            // Three of the reads are bare ints (id, count, order) around the name's flagged
            // string, so each one's position matters. The details are read with StageDetails'
            // class loader.
            return new AutoValue_Stage(
                in.readInt(),
                (in.readInt() == 0) ? in.readString() : null,
                in.readInt(),
                in.readInt(),
                (in.readInt() == 0) ? in.<StageDetails>readParcelable(StageDetails.class.getClassLoader()) : null,
                in.readInt() == 1,
                in.readInt() == 1
            );
        }

        @Override
        public AutoValue_Stage[] newArray(int size) {
            return new AutoValue_Stage[size];
        }
    };

    AutoValue_Stage(
        int id,
        String name,
        int count,
        int order,
        StageDetails details,
        boolean isDefaultStage,
        boolean isEndStage) {
        super(id, name, count, order, details, isDefaultStage, isEndStage);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        dest.writeInt(getCount());
        dest.writeInt(getOrder());
        if (getDetails() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The nested details are written with flags 0.
            dest.writeParcelable(getDetails(), 0);
        }
        // Both booleans are stored as 1 or 0 and read back as true only for 1; the default marker
        // comes before the end marker.
        dest.writeInt(isDefaultStage() ? 1 : 0);
        dest.writeInt(isEndStage() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
