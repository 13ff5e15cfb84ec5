/*
 * Immutable value type for a note: its id, title, text, creation and modification dates and the
 * creating user, built only through builder() and Parcelable so it can pass between Android
 * components.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class InfNoteModel implements Parcelable {

	public static InfNoteModel.Builder builder() {

		// None of the six properties is @Nullable, so build() fails if any was left unset or given
		// null.
		return new AutoValue_InfNoteModel.Builder();
	}

	public abstract String getBridevanId();

	public abstract String getTitle();

	public abstract String getDetails();

	public abstract Date getCreationDate();

	public abstract Date getModifiedDate();

	public abstract InfUserModel getCreatedBy();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder bridevanId(String bridevanId);

		public abstract Builder title(String title);

		public abstract Builder details(String details);

		public abstract Builder creationDate(Date creationDate);

		public abstract Builder modifiedDate(Date modifiedDate);

		public abstract Builder createdBy(InfUserModel user);

		public abstract InfNoteModel build();
	}
}
