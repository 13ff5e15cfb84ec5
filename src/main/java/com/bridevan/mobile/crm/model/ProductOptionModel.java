/*
 * Immutable description of one configurable product option: its label, name, order, whether it is
 * required, its selectable values and a set of text-entry rules (length bounds, spaces, letter and
 * digit placement) with an error message. The class only carries these rules as data built through
 * the generated builder; none is evaluated here, so whatever validates input must read each flag
 * itself.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ProductOptionModel implements Parcelable {

	public static ProductOptionModel.Builder builder(){
		return new AutoValue_ProductOptionModel.Builder();
	}

	public abstract String getBridevanId();

	public abstract String getLabel();

	public abstract String getName();

	public abstract int getOrder();

	public abstract boolean getRequired();

	/**
	 * maxChars and minChars are plain ints, with no check that minChars is at most maxChars or
	 * that either is non-negative.
	 */
	public abstract int getMaxChars();

	public abstract int getMinChars();

	public abstract String getTypeValue();

	public abstract boolean getAllowSpaces();

	public abstract boolean getCanContainCharacter();

	public abstract boolean getCanContainNumber();

	public abstract boolean getCanEndWithNumber();

	public abstract boolean getCanEndWithCharacter();

	public abstract boolean getCanStartWithCharacter();

	public abstract boolean getCanStartWithNumber();

	/**
	 * Required by build() like every other property, so an option with no text rules still needs a
	 * non-null errorMessage.
	 */
	public abstract String getErrorMessage();

	/**
	 * Selectable values with their price adjustments;
	 * ProductOptionValueModel.getDisplayDescription renders each one as a label.
	 */
	public abstract List<ProductOptionValueModel> getValues();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract Builder bridevanId(String bridevanId);

		public abstract ProductOptionModel.Builder label(String label);

		public abstract ProductOptionModel.Builder name(String name);

		public abstract ProductOptionModel.Builder order(int order);

		public abstract ProductOptionModel.Builder required(boolean required);

		public abstract ProductOptionModel.Builder maxChars(int maxChars);

		public abstract ProductOptionModel.Builder minChars(int minChars);

		public abstract ProductOptionModel.Builder typeValue(String typeValue);

		public abstract ProductOptionModel.Builder allowSpaces(boolean allowSpaces);

		public abstract ProductOptionModel.Builder canContainCharacter(boolean canContainCharacter);

		public abstract ProductOptionModel.Builder canContainNumber(boolean canContainNumber);

		public abstract ProductOptionModel.Builder canEndWithNumber(boolean canEndWithNumber);

		public abstract ProductOptionModel.Builder canEndWithCharacter(boolean canEndWithCharacter);

		public abstract ProductOptionModel.Builder canStartWithCharacter(boolean canStartWithCharacter);

		public abstract ProductOptionModel.Builder canStartWithNumber(boolean canStartWithNumber);

		public abstract ProductOptionModel.Builder errorMessage(String errorMessage);

		public abstract Builder values(List<ProductOptionValueModel> values);

		public abstract ProductOptionModel build();

	}
}
