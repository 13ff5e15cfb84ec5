/*
 * Makes stage details parcelable. The six properties are written to a Parcel in a fixed order and
 * read back in that order through CREATOR. The check-list list and the stage name are nullable, so
 * each is preceded by a flag: 0 when a value follows, 1 for null.
 */
package com.bridevan.mobile.crm.model.opportunities;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_StageDetails extends $AutoValue_StageDetails {

  public static final Parcelable.Creator<AutoValue_StageDetails> CREATOR = new Parcelable.Creator<AutoValue_StageDetails>() {
    @Override
    public AutoValue_StageDetails createFromParcel(Parcel parcel) {
      // The list comes back as an ArrayList loaded with CheckListItem's class loader, so its
      // parcelable elements can be recreated. For example, a null list was written as flag 1, so
      // null is passed and nothing else is read for it.
      return new AutoValue_StageDetails(parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? (List<CheckListItem>) parcel.readArrayList(CheckListItem.class.getClassLoader()) : null, parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? parcel.readString() : null);
    }

    @Override
    public AutoValue_StageDetails[] newArray(int size) {
      return new AutoValue_StageDetails[size];
    }

  };

  AutoValue_StageDetails(
      final int id,
      final int probability,
      @Nullable final List<CheckListItem> checkListItems,
      final int targetNumDays,
      final int stageOrder,
      @Nullable final String stageName) {
    super(id, probability, checkListItems, targetNumDays, stageOrder, stageName);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeInt(getProbability());
    if (getCheckListItems() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeList writes each element in turn, so every element must be a type a Parcel accepts,
      // such as the parcelable CheckListItem.
      dest.writeList(getCheckListItems());
    }
    dest.writeInt(getTargetNumDays());
    dest.writeInt(getStageOrder());
    if (getStageName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStageName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
