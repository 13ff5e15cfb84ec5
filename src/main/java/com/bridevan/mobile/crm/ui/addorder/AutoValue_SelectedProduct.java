/*
 * Concrete parcelable form of a selected product. writeToParcel writes the fields in a fixed
 * order, and each nullable field is preceded by an int flag where 0 means a value follows and 1
 * means null. createFromParcel reads the same sequence back in constructor-argument order. Both
 * sides must stay in step, because adding, removing or reordering a field on only one side
 * corrupts every read after it.
 */
package com.bridevan.mobile.crm.ui.addorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;

import java.math.BigDecimal;
import java.util.List;

final class AutoValue_SelectedProduct extends $AutoValue_SelectedProduct {
  public static final Parcelable.Creator<AutoValue_SelectedProduct> CREATOR = new Parcelable.Creator<AutoValue_SelectedProduct>() {
    @Override
    public AutoValue_SelectedProduct createFromParcel(Parcel in) {
      return new AutoValue_SelectedProduct(
          in.readInt() == 0
          ? (ProductModel) in.readParcelable(ProductModel.class.getClassLoader())
          : null,
          in.readInt(),
          in.readInt() == 0
          ? (BigDecimal) in.readSerializable()
          : null,
          in.readInt() == 0
          ? in.readArrayList(SelectedProductOption.class.getClassLoader())
          : null,
          in.readInt() == 0
          ? (SubscriptionPlanModel) in.readParcelable(SubscriptionPlanModel.class.getClassLoader())
          : null,
          in.readInt() == 0
          ? (BigDecimal) in.readSerializable()
          : null);
    }
    @Override
    public AutoValue_SelectedProduct[] newArray(int size) {
      return new AutoValue_SelectedProduct[size];
    }
  };

  AutoValue_SelectedProduct(
      ProductModel product,
      int quantity,
      BigDecimal priceAdjustment,
      List<SelectedProductOption> options,
      SubscriptionPlanModel subscriptionPlan,
      BigDecimal discountedPrice) {
    super(product, quantity, priceAdjustment, options, subscriptionPlan, discountedPrice);
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For example, a product with quantity 2 and only a price adjustment set is written as 1, 2,
    // 0, the BigDecimal, 1, 1, 1.
    if (getProduct() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getProduct(), 0);
    }
    dest.writeInt(getQuantity());
    if (getPriceAdjustment() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // BigDecimal is Serializable but not Parcelable, so it is written through Java
      // serialization.
      dest.writeSerializable(getPriceAdjustment());
    }
    if (getOptions() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getOptions());
    }
    if (getSubscriptionPlan() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getSubscriptionPlan(), 0);
    }
    if (getDiscountedPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getDiscountedPrice());
    }
  }
  @Override
  public int describeContents() {
    return 0;
  }
}
