/*
 * Immutable stage value with id, name, count, order, default and end flags and optional details;
 * builder() presets count and order to 0 and both flags to false, so only id and name must be
 * supplied before build().
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.bridevan.mobile.crm.model.opportunities.StageDetails;

@AutoValue
public abstract class Stage implements Parcelable {

	public static Builder builder() {
		return new AutoValue_Stage.Builder()
				.count(0)
				.order(0)
				.defaultStage(false)
				.endStage(false);
	}

	public abstract int getId();

	public abstract String getName();

	public abstract int getCount();

	public abstract int getOrder();

	public abstract boolean isDefaultStage();

	public abstract boolean isEndStage();

	@Nullable
	public abstract StageDetails getDetails();

	/**
	 * Instances are immutable, so these return another Stage rather than changing this one;
	 * callers must keep the returned value.
	 */
	public abstract Stage withDetails(StageDetails details);

	public abstract Stage withOrder(int order);

	@AutoValue.Builder
	public static abstract class Builder {
		public abstract Builder id(int id);
		public abstract Builder name(String name);
		public abstract Builder count(int count);
		public abstract Builder order(int order);
		public abstract Builder defaultStage(boolean defaultStage);
		public abstract Builder endStage(boolean endStage);
		public abstract Builder details(StageDetails details);
		public abstract Stage build();
	}
}
