/*
 * Lets a task value object travel through an Android Parcel. writeToParcel writes its thirteen
 * properties in a fixed order, and CREATOR.createFromParcel reads them back in that same order to
 * call the package-private constructor, which passes everything to the superclass. Each nullable
 * property is preceded by an int flag: 0 when a value follows, 1 when it is null. The two booleans
 * are stored as 1 or 0. Reordering, adding or removing a field on one side without the other
 * shifts every later read.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InfTaskModel extends $AutoValue_InfTaskModel {
    public static final Parcelable.Creator<AutoValue_InfTaskModel> CREATOR = new Parcelable.Creator<AutoValue_InfTaskModel>() {
        @Override
        public AutoValue_InfTaskModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read consumes the next value in
            // exactly the order writeToParcel wrote it. Every "in.readInt() == 0" reads a null
            // flag first and only then the value. Booleans come back true only for 1, so any other
            // stored int reads as false.
            return new AutoValue_InfTaskModel(
                in.readString(),
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? in.readString() : null,
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                in.readInt() == 1,
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                in.readInt() == 1,
                in.readInt(),
                (in.readInt() == 0) ? (java.util.Date) in.readSerializable() : null,
                (in.readInt() == 0) ? in.readString() : null
            );
        }

        @Override
        public AutoValue_InfTaskModel[] newArray(int size) {
            // Needed by Parcelable.Creator so the platform can allocate typed arrays; the elements
            // start as null.
            return new AutoValue_InfTaskModel[size];
        }
    };

    /**
     * Only forwards the values to the superclass; CREATOR builds instances through it.
     */
    AutoValue_InfTaskModel(
        String bridevanId,
        java.util.Date creationDate,
        java.util.Date modifiedDate,
        String title,
        String type,
        String taskDescription,
        java.util.Date dueDate,
        boolean hasDueDate,
        java.util.Date completionDate,
        boolean isCompleted,
        int priority,
        java.util.Date timeToPush,
        String sectionIdentifier) {
        super(bridevanId, creationDate, modifiedDate, title, type, taskDescription, dueDate,
            hasDueDate, completionDate, isCompleted, priority, timeToPush, sectionIdentifier);
    }

    /**
     * flags is not consulted; every field is written the same way whatever it holds.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The leading id string has no null flag, so createFromParcel reads it with a bare
        // readString; adding a flag here needs a matching change there.
        dest.writeString(getBridevanId());
        // Example: a null creation date writes just the int 1, so the next int in the stream is
        // the modified-date flag. A non-null date writes 0 followed by the serialized Date.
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
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        if (getType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getType());
        }
        if (getTaskDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTaskDescription());
        }
        if (getDueDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getDueDate());
        }
        // hasDueDate is stored apart from the due-date flag. A task with no due date but
        // hasDueDate true writes 1 (the null flag) and then 1 (the boolean), two ints that differ
        // only by position.
        dest.writeInt(getHasDueDate() ? 1 : 0);
        if (getCompletionDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getCompletionDate());
        }
        dest.writeInt(isCompleted() ? 1 : 0);
        // Priority is a plain int with no flag. It is read back by the bare in.readInt() between
        // the isCompleted boolean and the time-to-push flag.
        dest.writeInt(getPriority());
        if (getTimeToPush() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getTimeToPush());
        }
        if (getSectionIdentifier() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSectionIdentifier());
        }
    }

    @Override
    public int describeContents() {
        // 0 marks that the parcel holds no file descriptors.
        return 0;
    }
}
