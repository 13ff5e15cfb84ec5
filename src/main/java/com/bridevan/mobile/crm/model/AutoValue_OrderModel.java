/*
 * Moves an order value object through an Android Parcel. writeToParcel emits twelve properties in
 * a fixed order, CREATOR.createFromParcel reads the same sequence into the constructor, and the
 * constructor hands them to the superclass. Dates use Java serialization, the contact is a nested
 * Parcelable and the items a list. Each of these, and each string after the id, carries a 0/1 null
 * flag, while the four amounts are bare doubles.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_OrderModel extends $AutoValue_OrderModel {
    public static final Parcelable.Creator<AutoValue_OrderModel> CREATOR = new Parcelable.Creator<AutoValue_OrderModel>() {
        @Override
        public AutoValue_OrderModel createFromParcel(Parcel in) {
            // The four consecutive readDouble calls map by position to total, totalDue, totalPaid
            // and refundTotal; nothing in the stream labels them, so swapping two write lines
            // would silently swap the amounts. Items come back through readArrayList with
            // OrderItemModel's class loader.
            return new AutoValue_OrderModel(
                in.readString(),
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                (in.readInt() == 0) ? in.readString() : null,
                in.readDouble(),
                in.readDouble(),
                in.readDouble(),
                in.readDouble(),
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.<InfContactModel>readParcelable(InfContactModel.class.getClassLoader()) : null,
                (in.readInt() == 0) ? in.readArrayList(OrderItemModel.class.getClassLoader()) : null
            );
        }

        @Override
        public AutoValue_OrderModel[] newArray(int size) {
            return new AutoValue_OrderModel[size];
        }
    };

    AutoValue_OrderModel(
        String bridevanId,
        java.util.Date creationDate,
        java.util.Date modifiedDate,
        java.util.Date orderDate,
        String title,
        double total,
        double totalDue,
        double totalPaid,
        double refundTotal,
        String statusValue,
        InfContactModel contact,
        List<OrderItemModel> items) {
        super(bridevanId, creationDate, modifiedDate, orderDate, title, total, totalDue,
            totalPaid, refundTotal, statusValue, contact, items);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id has no null flag, matching the bare readString in createFromParcel.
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
        if (getOrderDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getOrderDate());
        }
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        // Example: total 100.0, totalDue 60.0, totalPaid 40.0 and refundTotal 0.0 append those
        // four doubles in exactly this order, with no flags between them.
        dest.writeDouble(getTotal());
        dest.writeDouble(getTotalDue());
        dest.writeDouble(getTotalPaid());
        dest.writeDouble(getRefundTotal());
        if (getStatusValue() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getStatusValue());
        }
        if (getContact() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The contact is written with flags 0 and read back with InfContactModel's class
            // loader.
            dest.writeParcelable(getContact(), 0);
        }
        if (getItems() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Flag 0 followed by writeList keeps an empty item list (size 0) distinct from a null
            // one (flag 1 alone).
            dest.writeList(getItems());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
