/*
 * Parcelable support for an order line. The strings and the nested ProductModel each carry a null
 * marker, while quantity, cost, price and discount are primitives written bare in the middle of
 * the sequence. CREATOR reads the eleven values back in exactly the write order and passes them to
 * the package-private constructor, so the two methods must change together.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "Null"})
final class AutoValue_OrderItemModel extends $AutoValue_OrderItemModel {

    // Argument order matches the read order in createFromParcel.
    AutoValue_OrderItemModel(String bridevanId, String name, String type, String itemDescription, int quantity, double cost, double price, double discount, String notes, ProductModel product, String productId) {
        super(bridevanId, name, type, itemDescription, quantity, cost, price, discount, notes, product, productId);
    }

    // Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    // Nullable references carry a marker, 1 for null and 0 for a value that follows; createFromParcel
    // reads them back in the same order.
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
        if (getType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getType());
        }
        if (getItemDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getItemDescription());
        }
        // The int and three doubles sit between itemDescription and notes; the reader must take
        // them at the same point, or every later value is misread.
        dest.writeInt(getQuantity());
        dest.writeDouble(getCost());
        dest.writeDouble(getPrice());
        dest.writeDouble(getDiscount());
        if (getNotes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getNotes());
        }
        if (getProduct() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // writeParcelable also records the product's class name so the reader can find its
            // CREATOR; flags 0 asks for no special write options.
            dest.writeParcelable(getProduct(), 0);
        }
        if (getProductId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getProductId());
        }
    }

    public static final Parcelable.Creator<AutoValue_OrderItemModel> CREATOR =
            new Parcelable.Creator<AutoValue_OrderItemModel>() {
                @Override
                public AutoValue_OrderItemModel createFromParcel(Parcel in) {
                    // For example, an item with no notes and no product writes marker 1, marker 1,
                    // then 0 and the productId, and reads notes and product back as null.
                    return new AutoValue_OrderItemModel(
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt(),
                            in.readDouble(),
                            in.readDouble(),
                            in.readDouble(),
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? (ProductModel) in.readParcelable(ProductModel.class.getClassLoader()) : null,
                            in.readInt() == 0 ? in.readString() : null
                    );
                }

                @Override
                public AutoValue_OrderItemModel[] newArray(int size) {
                    return new AutoValue_OrderItemModel[size];
                }
            };
}
