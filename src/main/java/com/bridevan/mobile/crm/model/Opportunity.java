/*
 * Immutable value describing a sales opportunity: its stage, owning user, contact, value, forecast
 * flag, Joda-Time dates, notes and projected revenue range. It is built through the generated
 * builder and is Parcelable for passing between Android components. Its only logic, getUserName,
 * delegates to InfUserModel.getFullName.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

@AutoValue
public abstract class Opportunity implements Parcelable {

	/**
	 * Property name used as a lookup key; must match the getBridevanId property.
	 */
	public static final String FIELD_BRIDEVAN_ID = "bridevanId";

	public static Builder builder() {
		return new AutoValue_Opportunity.Builder();
	}

	public abstract int getId();

	public abstract String getTitle();

	public abstract Stage getStage();

	public abstract InfUserModel getUser();

	public abstract InfContactModel getContact();

	public abstract double getValue();

	/**
	 * Held as an int rather than a boolean; this class does not limit which values are allowed.
	 */
	public abstract int getIncludeInForecast();

	public abstract DateTime getDateCreated();

	public abstract DateTime getLastUpdated();

	public abstract DateTime getNextActionDate();

	public abstract DateTime getEstimatedCloseDate();

	public abstract String getNextActionNotes();

	public abstract String getOpportunityNotes();

	public abstract Double getProjectedRevenueLow();

	public abstract Double getProjectedRevenueHigh();

	/**
	 * May return null: getFullName yields null when both of the user's names are empty, so callers
	 * must check before display.
	 */
	@Nullable
	public String getUserName() {
		InfUserModel user = getUser();
		return InfUserModel.getFullName(user);
	}

	@AutoValue.Builder
	public static abstract class Builder {
		public abstract Builder id(int id);
		public abstract Builder title(String title);
		public abstract Builder stage(Stage stage);
		public abstract Builder user(InfUserModel user);
		public abstract Builder contact(InfContactModel contact);
		public abstract Builder value(double value);
		public abstract Builder includeInForecast(int includeInForecast);
		public abstract Builder dateCreated(DateTime dateCreated);
		public abstract Builder lastUpdated(DateTime lastUpdated);
		public abstract Builder nextActionDate(DateTime nextActionDate);
		public abstract Builder estimatedCloseDate(DateTime estimatedCloseDate);
		public abstract Builder nextActionNotes(String nextActionNotes);
		public abstract Builder opportunityNotes(String opportunityNotes);
		public abstract Builder projectedRevenueLow(Double projectedRevenueLow);
		public abstract Builder projectedRevenueHigh(Double projectedRevenueHigh);
		public abstract Opportunity build();
	}
}
