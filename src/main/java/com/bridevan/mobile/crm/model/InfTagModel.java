/*
 * Immutable tag value holding an id, a name and a creation date, built through its builder and
 * Parcelable.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class InfTagModel implements Parcelable {

	public static InfTagModel.Builder builder() {

		// All three properties are required; build() fails if any was not set.
		return new AutoValue_InfTagModel.Builder();
	}

	public abstract String getBridevanId();

	public abstract String getName();

	public abstract Date getDateCreated();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder bridevanId(String bridevanId);

		public abstract Builder name(String name);

		public abstract Builder dateCreated(Date dateCreated);

		public abstract InfTagModel build();
	}
}
