/*
 * Carries a product option value through an Android Parcel. writeToParcel writes three nullable
 * strings, each behind a 0/1 null flag, then the price adjustment as a double, the default marker
 * as 1 or 0, and the order as an int. CREATOR.createFromParcel reads them back in that order and
 * passes them to the constructor.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProductOptionValueModel extends $AutoValue_ProductOptionValueModel {
    public static final Parcelable.Creator<AutoValue_ProductOptionValueModel> CREATOR = new Parcelable.Creator<AutoValue_ProductOptionValueModel>() {
        @Override
        public AutoValue_ProductOptionValueModel createFromParcel(Parcel in) {
            // The last two readInt calls are positional: the first becomes the boolean (true only
            // for 1) and the second the order, so their write order must stay as it is.
            return new AutoValue_ProductOptionValueModel(
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.readString() : null,
                in.readDouble(),
                in.readInt() == 1,
                in.readInt()
            );
        }

        @Override
        public AutoValue_ProductOptionValueModel[] newArray(int size) {
            return new AutoValue_ProductOptionValueModel[size];
        }
    };

    AutoValue_ProductOptionValueModel(
        String bridevanId,
        String name,
        String sku,
        double priceAdjustment,
        boolean isDefault,
        int order) {
        super(bridevanId, name, sku, priceAdjustment, isDefault, order);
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
        if (getSku() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSku());
        }
        // Example: a price adjustment of -2.5, default true and order 3 append -2.5, 1, 3 after
        // the three strings.
        dest.writeDouble(getPriceAdjustment());
        dest.writeInt(getIsDefault() ? 1 : 0);
        dest.writeInt(getOrder());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
