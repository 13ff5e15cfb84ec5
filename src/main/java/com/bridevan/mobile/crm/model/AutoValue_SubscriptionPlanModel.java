/*
 * Puts a subscription plan value object into an Android Parcel and rebuilds it via CREATOR in the
 * same order. The id and name sit behind 0/1 null flags; then come the price as a double, the
 * frequency as an int, the cycle as a Serializable, and the number of cycles and the order as
 * ints.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SubscriptionPlanModel extends $AutoValue_SubscriptionPlanModel {
    public static final Parcelable.Creator<AutoValue_SubscriptionPlanModel> CREATOR = new Parcelable.Creator<AutoValue_SubscriptionPlanModel>() {
        @Override
        public AutoValue_SubscriptionPlanModel createFromParcel(Parcel in) {
            // The cycle has no null flag and is cast straight to SubscriptionCycle after
            // readSerializable.
            return new AutoValue_SubscriptionPlanModel(
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.readString() : null,
                in.readDouble(),
                in.readInt(),
                (SubscriptionCycle) in.readSerializable(),
                in.readInt(),
                in.readInt()
            );
        }

        @Override
        public AutoValue_SubscriptionPlanModel[] newArray(int size) {
            return new AutoValue_SubscriptionPlanModel[size];
        }
    };

    AutoValue_SubscriptionPlanModel(
        String bridevanId,
        String name,
        double price,
        int frequency,
        SubscriptionCycle cycleValue,
        int numberOfCyclesValue,
        int order) {
        super(bridevanId, name, price, frequency, cycleValue, numberOfCyclesValue, order);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getBridevanId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getBridevanId());
        }
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        dest.writeDouble(getPrice());
        // Example: price 9.99, frequency 1, a cycle, 12 cycles and order 0 write 9.99, 1, the
        // serialized cycle, 12, 0.
        dest.writeInt(getFrequency());
        // Written with Java serialization and no flag, so the reader expects a SubscriptionCycle
        // at exactly this position.
        dest.writeSerializable(getCycleValue());
        dest.writeInt(getNumberOfCyclesValue());
        dest.writeInt(getOrder());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
