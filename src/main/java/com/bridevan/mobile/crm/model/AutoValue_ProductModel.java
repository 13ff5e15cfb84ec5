/*
 * Serializes a product value object into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel walk the same twelve properties in the same order, and the constructor
 * passes the results to the superclass. Unlike the task, user and order models, the id here also
 * carries a null flag, so every nullable field, including both lists, is prefixed by 0 (present)
 * or 1 (null). Price is a bare double and the subscription-only marker a 1/0 int.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ProductModel extends $AutoValue_ProductModel {
    public static final Parcelable.Creator<AutoValue_ProductModel> CREATOR = new Parcelable.Creator<AutoValue_ProductModel>() {
        @Override
        public AutoValue_ProductModel createFromParcel(Parcel in) {
            // The first readInt is the id's null flag, not the id itself; reading the id bare, as
            // the order model does, would misalign every later field. The options and
            // subscription-plan lists are each rebuilt with their element class's loader.
            return new AutoValue_ProductModel(
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.readString() : null,
                in.readDouble(),
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.readString() : null,
                in.readInt() == 1,
                (in.readInt() == 0) ? in.readArrayList(ProductOptionModel.class.getClassLoader()) : null,
                (in.readInt() == 0) ? in.readArrayList(SubscriptionPlanModel.class.getClassLoader()) : null
            );
        }

        @Override
        public AutoValue_ProductModel[] newArray(int size) {
            return new AutoValue_ProductModel[size];
        }
    };

    AutoValue_ProductModel(
        String bridevanId,
        java.util.Date creationDate,
        java.util.Date modifiedDate,
        String name,
        String longDesc,
        String shortDesc,
        double price,
        String sku,
        String url,
        boolean isSubscriptionOnly,
        List<ProductOptionModel> options,
        List<SubscriptionPlanModel> subscriptionPlans) {
        super(bridevanId, creationDate, modifiedDate, name, longDesc, shortDesc, price, sku,
            url, isSubscriptionOnly, options, subscriptionPlans);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a product with no id yet writes just 1 here, and createFromParcel then passes
        // null to the constructor.
        if (getBridevanId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getBridevanId());
        }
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
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        if (getLongDesc() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLongDesc());
        }
        if (getShortDesc() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getShortDesc());
        }
        // Price is a primitive double and is always written, even when zero.
        dest.writeDouble(getPrice());
        if (getSku() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSku());
        }
        if (getUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getUrl());
        }
        // Written as 1 or 0 and read back as true only for 1.
        dest.writeInt(getSubscriptionOnly() ? 1 : 0);
        if (getOptions() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The two lists are written one after another, each behind its own flag, so an empty
            // list (flag 0, size 0) stays distinct from a null one (flag 1).
            dest.writeList(getOptions());
        }
        if (getSubscriptionPlans() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getSubscriptionPlans());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
