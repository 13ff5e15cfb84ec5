/*
 * Concrete parcelable form of the variable option type: it writes its string with writeString and
 * reads it back with readString.
 */
package com.bridevan.mobile.crm.ui.addorder;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VariableSelectedProductOptionType extends $AutoValue_VariableSelectedProductOptionType {
  public static final Parcelable.Creator<AutoValue_VariableSelectedProductOptionType> CREATOR = new Parcelable.Creator<AutoValue_VariableSelectedProductOptionType>() {
    @Override
    public AutoValue_VariableSelectedProductOptionType createFromParcel(Parcel in) {
      // No null flag is written because the constructor never allows a null value; a string that
      // reads back as null throws NullPointerException in the constructor.
      return new AutoValue_VariableSelectedProductOptionType(
          in.readString());
    }
    @Override
    public AutoValue_VariableSelectedProductOptionType[] newArray(int size) {
      return new AutoValue_VariableSelectedProductOptionType[size];
    }
  };

  AutoValue_VariableSelectedProductOptionType(
      String value) {
    super(value);
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getValue());
  }
  @Override
  public int describeContents() {
    return 0;
  }
}
