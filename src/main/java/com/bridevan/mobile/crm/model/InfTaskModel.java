/*
 * Immutable task value carrying text, completion state, type, priority, and due, creation,
 * modification and push dates, plus a section identifier, all supplied through the generated
 * builder. Nothing here computes or cross-checks values, so flags and dates such as completed and
 * completionDate can disagree.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class InfTaskModel implements Parcelable {

	public static InfTaskModel.Builder builder() {

		return new AutoValue_InfTaskModel.Builder();
	}

	public abstract String getBridevanId();

	public abstract String getTitle();

	public abstract String getTaskDescription();

	public abstract boolean isCompleted();

	public abstract String getType();

	public abstract Date getCompletionDate();

	public abstract int getPriority();

	public abstract Date getDueDate();

	public abstract Date getCreationDate();

	public abstract Date getModifiedDate();

	public abstract boolean getHasDueDate();

	public abstract Date getTimeToPush();

	public abstract String getSectionIdentifier();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder bridevanId(String bridevanId);

		public abstract Builder title(String text);

		public abstract Builder taskDescription(String taskDescription);

		public abstract Builder completed(boolean completed);

		public abstract Builder type(String type);

		public abstract Builder completionDate(Date completionDate);

		public abstract Builder priority(int priority);

		public abstract Builder dueDate(Date dueDate);

		public abstract Builder creationDate(Date creationDate);

		public abstract Builder modifiedDate(Date modifiedDate);

		public abstract Builder hasDueDate(boolean hasDueDate);

		public abstract Builder timeToPush(Date timeToPush);

		public abstract Builder sectionIdentifier(String sectionIdentifier);

		public abstract InfTaskModel build();
	}
}
