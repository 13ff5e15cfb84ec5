/*
 * Concrete parcelable form of a selected product option: it writes option and value, each behind
 * an int flag where 0 means present and 1 means null, and reads them back in the same order.
 */
package com.bridevan.mobile.crm.ui.addorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridevan.mobile.crm.model.ProductOptionModel;

final class AutoValue_SelectedProductOption extends $AutoValue_SelectedProductOption {
  public static final Parcelable.Creator<AutoValue_SelectedProductOption> CREATOR = new Parcelable.Creator<AutoValue_SelectedProductOption>() {
    @Override
    public AutoValue_SelectedProductOption createFromParcel(Parcel in) {
      return new AutoValue_SelectedProductOption(
          in.readInt() == 0
          ? (ProductOptionModel) in.readParcelable(ProductOptionModel.class.getClassLoader())
          : null,
          in.readInt() == 0
          ? (SelectedProductOptionType) in.readParcelable(SelectedProductOptionType.class.getClassLoader())
          : null);
    }
    @Override
    public AutoValue_SelectedProductOption[] newArray(int size) {
      return new AutoValue_SelectedProductOption[size];
    }
  };

  AutoValue_SelectedProductOption(
      ProductOptionModel option,
      SelectedProductOptionType value) {
    super(option, value);
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getOption() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getOption(), 0);
    }
    if (getValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getValue(), 0);
    }
  }
  @Override
  public int describeContents() {
    return 0;
  }
}
