/*
 * Immutable, Parcelable interaction record with a date, an integer type id and optional details,
 * created through an AutoValue builder.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * Immutable Interaction object.
 */
@AutoValue
public abstract class InfInteractionModel implements Parcelable {

    /**
     * The date that the interaction occurred.
     */
    @NonNull
    public abstract Date getDate();

    /**
     * The interaction type's ID.
     */
    public abstract int getType();

    /**
     * The interaction's details.
     */
    @Nullable
    public abstract String getDetails();

    public static Builder builder() {
        return new $AutoValue_InfInteractionModel.Builder();
    }

    /**
     * build() throws unless date and type were both set; details may be omitted and then stays
     * null.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder date(Date date);

        public abstract Builder type(int type);

        public abstract Builder details(String details);

        public abstract InfInteractionModel build();
    }
}
