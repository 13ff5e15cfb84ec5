/*
 * Immutable option value with a SKU, order, price adjustment and default flag, plus
 * getDisplayDescription, which turns the name and adjustment into a label through CurrencyUtils.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.bridevan.mobile.crm.util.CurrencyUtils;

@AutoValue
public abstract class ProductOptionValueModel implements Parcelable {

	public static ProductOptionValueModel.Builder builder(){
		return new AutoValue_ProductOptionValueModel.Builder();
	}

	public abstract String getBridevanId();

	public abstract String getSku();

	public abstract String getName();

	public abstract int getOrder();

	public abstract double getPriceAdjustment();

	public abstract boolean getIsDefault();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder bridevanId(String bridevanId);

		public abstract Builder sku(String sku);

		public abstract Builder name(String name);

		public abstract Builder order(int order);

		public abstract Builder priceAdjustment(double priceAdjustment);

		public abstract Builder isDefault(boolean isDefault);

		public abstract ProductOptionValueModel build();

	}

	/**
	 * Appends the name, a space, a plus sign when the adjustment is positive, then the formatted
	 * amount when it is non-zero; e.g. name Large with 2.5 gives "Large +" followed by
	 * formatDollarString(2.5), while an adjustment of 0 gives "Large " with its trailing space.
	 */
	public String getDisplayDescription() {
		final StringBuilder displayDescription = new StringBuilder();

		displayDescription.append(getName());
		displayDescription.append(" ");

		final double delta = getPriceAdjustment();
		if (delta > 0) {
			displayDescription.append("+");
		}

		if (delta != 0) {
			// TODO how do we support foreign currency sigils?
			String formattedCurrency = CurrencyUtils.formatDollarString(delta);
			displayDescription.append(formattedCurrency);
		}

		return displayDescription.toString();
	}

}
