/*
 * Immutable subscription-plan value with price, name, order, frequency, a cycle count and a cycle,
 * plus enums that map integer cycle codes.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SubscriptionPlanModel implements Parcelable {

	public static Builder builder(){
		return new AutoValue_SubscriptionPlanModel.Builder();
	}

	public enum SubscriptionNumberOfCycles {
		UNLIMITED (0);
		private int mNumCycles;
		SubscriptionNumberOfCycles(int numCycles){
			this.mNumCycles = numCycles;
		}
	}

	public enum SubscriptionCycle {
		UNKNOWN(100000),
		DAILY(6),
		WEEKLY(3),
		MONTHLY(2),
		YEARLY(1);
		private int mType;
		SubscriptionCycle(int type){
			this.mType = type;
		}
		/**
		 * Linear search over the constants' integer codes; a code matching none, e.g. 5, returns
		 * UNKNOWN instead of throwing, while 2 returns MONTHLY.
		 */
		public static SubscriptionCycle fromValue(int subscriptionType){
			SubscriptionCycle type = UNKNOWN;
			for (SubscriptionCycle subType: SubscriptionCycle.values()){
				if (subType.mType == subscriptionType){
					type = subType;
					break;
				}
			}
			return type;
		}
		/**
		 * Returns the code fromValue matches, so fromValue(c.getType()) gives back c for every
		 * constant since the codes are distinct.
		 */
		public int getType(){
			return mType;
		}

	}

	public abstract String getBridevanId();

	public abstract double getPrice();

	public abstract String getName();

	public abstract int getOrder();

	public abstract int getFrequency();

	/**
	 * Kept as a raw int while the cycle is an enum; an integer cycle code must pass through
	 * SubscriptionCycle.fromValue to become a cycleValue.
	 */
	public abstract int getNumberOfCyclesValue();

	public abstract SubscriptionCycle getCycleValue();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder bridevanId(String bridevanId);

		public abstract Builder price(double price);

		public abstract Builder name(String name);

		public abstract Builder order(int order);

		public abstract Builder frequency(int frequency);

		public abstract Builder numberOfCyclesValue(int numberOfCycles);

		public abstract Builder cycleValue(SubscriptionCycle cycleValue);

		public abstract SubscriptionPlanModel build();

	}
}
