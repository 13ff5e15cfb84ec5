/*
 * Immutable product value with descriptions, SKU, price, URL, dates, configurable options and
 * subscription plans, created through a builder that presets subscriptionOnly to false.
 * hasSubscriptionPlans is the one derived query, true only when the plan list has entries.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class ProductModel implements Parcelable {

	public boolean hasSubscriptionPlans(){
		List<SubscriptionPlanModel> plans = getSubscriptionPlans();
		// A null or empty list gives false; one or more plans give true.
		if (plans != null && plans.size() > 0){
			return true;
		} else {
			return false;
		}
	}

	public static ProductModel.Builder builder(){
		// Presetting subscriptionOnly lets callers omit it, while every other property must still
		// be set or build() fails; calling subscriptionOnly(true) later overrides the default.
		return new AutoValue_ProductModel.Builder().subscriptionOnly(false);
	}

	public abstract String getBridevanId();

	public abstract String getName();

	public abstract String getShortDesc();

	public abstract String getLongDesc();

	public abstract String getSku();

	public abstract List<ProductOptionModel> getOptions();

	public abstract List<SubscriptionPlanModel> getSubscriptionPlans();

	/**
	 * Nothing here checks that a subscription-only product actually has plans.
	 */
	public abstract boolean getSubscriptionOnly();

	public abstract double getPrice();

	public abstract String getUrl();

	public abstract Date getCreationDate();

	public abstract Date getModifiedDate();


	@AutoValue.Builder
	public static abstract class Builder {

		public abstract ProductModel.Builder bridevanId(String bridevanId);

		public abstract ProductModel.Builder name(String name);

		public abstract ProductModel.Builder shortDesc(String shortDesc);

		public abstract ProductModel.Builder longDesc(String longDesc);

		public abstract ProductModel.Builder sku(String sku);

		public abstract ProductModel.Builder options(List<ProductOptionModel> options);

		public abstract ProductModel.Builder subscriptionPlans(List<SubscriptionPlanModel> subscriptionPlans);

		public abstract ProductModel.Builder subscriptionOnly(boolean subscriptionOnly);

		public abstract ProductModel.Builder price(double price);

		public abstract ProductModel.Builder url(String url);

		public abstract ProductModel.Builder creationDate(Date creationDate);

		public abstract ProductModel.Builder modifiedDate(Date modifiedDate);

		public abstract ProductModel build();

	}


}
