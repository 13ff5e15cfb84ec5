/*
 * Adds Android Parcel support to the tax value type held in $AutoValue_Tax: writeToParcel flattens
 * the six properties in a fixed order, and CREATOR rebuilds an instance by reading them back in
 * that same order, so the two must change together.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.UUID;

final class AutoValue_Tax extends $AutoValue_Tax {
    public static final Parcelable.Creator<AutoValue_Tax> CREATOR = new Parcelable.Creator<AutoValue_Tax>() {
        public AutoValue_Tax createFromParcel(Parcel in) {
            // A leading int of 0 means the excluded-ID list follows, and any other value means it
            // was null; enabled travels as 1 or 0.
            return new AutoValue_Tax((UUID)in.readSerializable(), in.readString(), in.readDouble(), in.readInt() == 0 ? in.readArrayList(Integer.class.getClassLoader()) : null, in.readInt() == 1, in.readInt());
        }

        public AutoValue_Tax[] newArray(int size) {
            return new AutoValue_Tax[size];
        }
    };

    AutoValue_Tax(UUID uuid, String name, double rate, List<Integer> excludedProductIds, boolean enabled, int version) {
        super(uuid, name, rate, excludedProductIds, enabled, version);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.getUuid());
        dest.writeString(this.getName());
        dest.writeDouble(this.getRate());
        if(this.getExcludedProductIds() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(this.getExcludedProductIds());
        }

        dest.writeInt(this.getEnabled()?1:0);
        dest.writeInt(this.getVersion());
    }

    public int describeContents() {
        return 0;
    }
}
