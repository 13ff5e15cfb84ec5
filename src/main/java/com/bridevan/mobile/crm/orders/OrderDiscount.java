/*
 * Public face of an order discount: a type and a BigDecimal amount, created through builder(),
 * which can be passed in a Parcel.
 */
package com.bridevan.mobile.crm.orders;

import android.os.Parcelable;

import java.math.BigDecimal;

public abstract class OrderDiscount implements Parcelable {
    /**
     * Returns a fresh, empty builder. Its build() throws IllegalStateException unless both setters
     * were called with non-null values.
     */
    public static Builder builder() {
        return new $AutoValue_OrderDiscount.Builder();
    }
    public abstract OrderDiscountType getOrderDiscountType();
    public abstract BigDecimal getValue();

    public static abstract class Builder {
        public abstract Builder orderDiscountType(OrderDiscountType orderDiscountType);
        public abstract Builder value(BigDecimal value);
        public abstract OrderDiscount build();
    }
}
