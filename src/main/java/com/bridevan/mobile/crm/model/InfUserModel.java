/*
 * Immutable user value with names, dates and the notes the user created, plus a static helper that
 * joins a user's names into one display string. Opportunity.getUserName relies on that helper.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.bridevan.common.utils.StringUtils;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class InfUserModel implements Parcelable {

	public static InfUserModel.Builder builder() {
		return new AutoValue_InfUserModel.Builder();
	}

	public abstract String getBridevanId();

	public abstract String getFirstName();

	public abstract String getLastName();

	public abstract Date getCreationDate();

	public abstract Date getModifiedDate();

	public abstract List<InfNoteModel> getCreatedNotes();

	/**
	 * Returns "first last" when both names are non-empty, otherwise whichever one is non-empty,
	 * and null when the user is null or both names are empty; e.g. Ana and Lee give "Ana Lee",
	 * while Ana with an empty last name gives "Ana".
	 */
	public static String getFullName(InfUserModel user) {
		String fullName = null;
		if (null != user) {
			String firstName = user.getFirstName();
			String lastName = user.getLastName();
			if (!StringUtils.isEmpty(firstName) && !StringUtils.isEmpty(lastName)) {
				fullName = String.format("%s %s", firstName, lastName);
			} else if (!StringUtils.isEmpty(firstName)) {
				fullName = firstName;
			} else if (!StringUtils.isEmpty(lastName)) {
				fullName = lastName;
			}
		}
		return fullName;
	}

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder bridevanId(String bridevanId);

		public abstract Builder firstName(String text);

		public abstract Builder lastName(String text);

		public abstract Builder creationDate(Date creationDate);

		public abstract Builder modifiedDate(Date modifiedDate);

		public abstract Builder createdNotes(List<InfNoteModel> notes);

		public abstract InfUserModel build();
	}
}
