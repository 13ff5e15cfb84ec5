/*
 * Immutable order-line value: product reference, quantity, price, cost, discount and notes, built
 * via the generated builder and Parcelable. No line total is computed here, and nothing ties
 * getProductId to getProduct, so callers must set the two consistently.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OrderItemModel implements Parcelable {

	public static OrderItemModel.Builder builder(){
		// Every one of the eleven properties must be set before build() succeeds.
		return new AutoValue_OrderItemModel.Builder();
	}

	public abstract String getBridevanId();

	public abstract String getName();

	public abstract String getItemDescription();

	public abstract String getType();

	public abstract int getQuantity();

	/**
	 * Price, cost and discount are plain doubles; this class neither derives one from another nor
	 * limits their range, so a negative discount or a zero quantity still passes build().
	 */
	public abstract double getPrice();

	public abstract double getCost();

	public abstract double getDiscount();

	public abstract ProductModel getProduct();

	public abstract String getNotes();

	public abstract String getProductId();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract OrderItemModel.Builder bridevanId(String bridevanId);

		public abstract OrderItemModel.Builder name(String name);

		public abstract OrderItemModel.Builder itemDescription(String itemDescription);

		public abstract OrderItemModel.Builder type(String type);

		public abstract OrderItemModel.Builder quantity(int quantity);

		public abstract OrderItemModel.Builder price(double price);

		public abstract OrderItemModel.Builder cost(double cost);

		public abstract OrderItemModel.Builder discount(double discount);

		public abstract OrderItemModel.Builder product(ProductModel product);

		public abstract OrderItemModel.Builder notes(String notes);

		public abstract OrderItemModel.Builder productId(String productId);

		public abstract OrderItemModel build();
	}

}
