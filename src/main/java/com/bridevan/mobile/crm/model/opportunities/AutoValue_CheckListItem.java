/*
 * Makes a check-list item parcelable. writeToParcel flattens the six properties into a Parcel in a
 * fixed order, and CREATOR rebuilds the item by reading them back in that same order. The nullable
 * done date and description each get a leading flag, 0 when a value follows and 1 for null.
 */
package com.bridevan.mobile.crm.model.opportunities;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_CheckListItem extends $AutoValue_CheckListItem {

  public static final Parcelable.Creator<AutoValue_CheckListItem> CREATOR = new Parcelable.Creator<AutoValue_CheckListItem>() {
    @Override
    public AutoValue_CheckListItem createFromParcel(Parcel parcel) {
      // Java evaluates these arguments left to right, which matches the write order. For example,
      // a null done date was written as flag 1, so the ternary yields null and readSerializable is
      // never called for it.
      return new AutoValue_CheckListItem(parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? (DateTime) parcel.readSerializable() : null, parcel.readInt(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 1);
    }

    @Override
    public AutoValue_CheckListItem[] newArray(int size) {
      return new AutoValue_CheckListItem[size];
    }

  };

  AutoValue_CheckListItem(
      final int id,
      final int instanceId,
      @Nullable final DateTime doneDate,
      final int itemOrder,
      @Nullable final String description,
      final boolean required) {
    super(id, instanceId, doneDate, itemOrder, description, required);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeInt(getInstanceId());
    if (getDoneDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getDoneDate());
    }
    dest.writeInt(getItemOrder());
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    // The boolean travels as 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(getRequired() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
