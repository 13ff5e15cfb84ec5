/*
 * Concrete parcelable form of the fixed option type: writeToParcel writes the single
 * ProductOptionValueModel, and CREATOR reads it back and passes it to the constructor, which still
 * rejects null.
 */
package com.bridevan.mobile.crm.ui.addorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridevan.mobile.crm.model.ProductOptionValueModel;

final class AutoValue_FixedSelectedProductOptionType extends $AutoValue_FixedSelectedProductOptionType {
  public static final Parcelable.Creator<AutoValue_FixedSelectedProductOptionType> CREATOR = new Parcelable.Creator<AutoValue_FixedSelectedProductOptionType>() {
    @Override
    public AutoValue_FixedSelectedProductOptionType createFromParcel(Parcel in) {
      // Reads with the model's class loader so that its Parcelable class can be resolved during
      // unparceling.
      return new AutoValue_FixedSelectedProductOptionType(
          (ProductOptionValueModel) in.readParcelable(ProductOptionValueModel.class.getClassLoader()));
    }
    @Override
    public AutoValue_FixedSelectedProductOptionType[] newArray(int size) {
      return new AutoValue_FixedSelectedProductOptionType[size];
    }
  };

  AutoValue_FixedSelectedProductOptionType(
      ProductOptionValueModel value) {
    super(value);
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel flags are passed on as 0 rather than forwarded from the caller; no null marker is
    // written because the constructor guarantees that value is non-null.
    dest.writeParcelable(getValue(), 0);
  }
  @Override
  public int describeContents() {
    return 0;
  }
}
