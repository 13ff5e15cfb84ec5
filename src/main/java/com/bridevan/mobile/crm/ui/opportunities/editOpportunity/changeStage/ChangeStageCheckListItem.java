/*
 * Wraps a checklist item with a pending, not yet saved change to its done date, plus an enabled
 * flag that starts true. It is Parcelable, so pending edits can be carried between screens inside
 * a Bundle.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridevan.mobile.crm.model.opportunities.CheckListItem;

import org.joda.time.DateTime;

public class ChangeStageCheckListItem implements Parcelable {
    private CheckListItem checkListItem;
    private DateTime updatedDoneDate;
    private boolean updated;
    private boolean enabled;

    public ChangeStageCheckListItem(CheckListItem originalItem) {
        checkListItem = originalItem;
        updated = false;
        enabled = true;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; the two orders must stay in
     * step.
     */
    protected ChangeStageCheckListItem(Parcel in) {
        checkListItem = in.readParcelable(CheckListItem.class.getClassLoader());
        updatedDoneDate = (DateTime) in.readSerializable();
        updated = in.readByte() != 0;
        enabled = in.readByte() != 0;
    }

    public static final Creator<ChangeStageCheckListItem> CREATOR = new Creator<ChangeStageCheckListItem>() {
        @Override
        public ChangeStageCheckListItem createFromParcel(Parcel in) {
            return new ChangeStageCheckListItem(in);
        }

        @Override
        public ChangeStageCheckListItem[] newArray(int size) {
            return new ChangeStageCheckListItem[size];
        }
    };

    public CheckListItem getCheckListItem() {
        return checkListItem;
    }

    public DateTime getUpdatedDoneDate() {
        return updatedDoneDate;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isCompleted() {
        // Once the item has been toggled, completion comes from the pending date alone, so a
        // pending null means not done even when the original item was done.
        return updated ? updatedDoneDate != null : checkListItem.getDoneDate() != null;
    }

    public boolean hasBeenUpdated() {
        return updated;
    }

    public void toggle() {
        // Each call flips isCompleted. On an originally done item, the first toggle leaves the
        // pending date null, so it reads as not done; an undone item, or a second toggle back from
        // null, gets the current time.
        if (updatedDoneDate == null) {
            DateTime doneDate = null;
            if (updated || checkListItem.getDoneDate() == null) {
                doneDate = DateTime.now();
            }
            updatedDoneDate = doneDate;
        } else {
            updatedDoneDate = null;
        }
        updated = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(checkListItem, flags);
        dest.writeSerializable(updatedDoneDate);
        dest.writeByte((byte) (updated ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
