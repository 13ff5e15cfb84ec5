/*
 * Adds Parcel support to the discount, writing the type and then the amount as Serializable
 * objects. CREATOR reads them back in that same order and rebuilds an instance through the
 * null-checking constructor.
 */
package com.bridevan.mobile.crm.orders;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_OrderDiscount extends $AutoValue_OrderDiscount {

    public static final Parcelable.Creator<AutoValue_OrderDiscount> CREATOR = new Parcelable.Creator<AutoValue_OrderDiscount>() {
        @Override
        public AutoValue_OrderDiscount createFromParcel(Parcel in) {
            // Reads must follow the write order in writeToParcel, type first and then amount.
            // Swapping either side would cast the wrong object and throw ClassCastException.
            AutoValue_OrderDiscount orderDiscount = new AutoValue_OrderDiscount(
                    (OrderDiscountType) in.readSerializable(),
                    (BigDecimal) in.readSerializable()
            );
            return orderDiscount;
        }

        @Override
        public AutoValue_OrderDiscount[] newArray(int size) {
            return new AutoValue_OrderDiscount[size];
        }
    };

    AutoValue_OrderDiscount(OrderDiscountType orderDiscountType, BigDecimal value) {
        super(orderDiscountType, value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.getOrderDiscountType());
        dest.writeSerializable(this.getValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
