/*
 * Immutable order value holding ids, dates, title, contact, line items and money totals, built
 * through the generated builder and Parcelable. Totals are stored exactly as given and never
 * recomputed from the items.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class OrderModel implements Parcelable {

	/**
	 * Property name used as a lookup key; must match the getBridevanId property.
	 */
	public static final String FIELD_BRIDEVAN_ID = "bridevanId";

	public static OrderModel.Builder builder() {
		return new AutoValue_OrderModel.Builder();
	}

	/**
	 * Its property name is bridevanId, the string in FIELD_BRIDEVAN_ID, because AutoValue strips
	 * the get prefix when every accessor has one; renaming this getter means changing that
	 * constant too.
	 */
	public abstract String getBridevanId();

	public abstract Date getCreationDate();

	public abstract Date getModifiedDate();

	/**
	 * Total, totalPaid, totalDue and refundTotal are independent doubles; e.g. total 100 with
	 * totalPaid 40 builds with any totalDue, since nothing here derives 60.
	 */
	public abstract double getTotal();

	public abstract double getTotalPaid();

	public abstract double getTotalDue();

	public abstract Date getOrderDate();

	public abstract String getTitle();

	public abstract InfContactModel getContact();

	public abstract List<OrderItemModel> getItems();

	public abstract double getRefundTotal();

	public abstract String getStatusValue();

	@AutoValue.Builder
	public static abstract class Builder {

		public abstract OrderModel.Builder bridevanId(String bridevanId);

		public abstract OrderModel.Builder creationDate(Date creationDate);

		public abstract OrderModel.Builder modifiedDate(Date modifiedDate);

		public abstract OrderModel.Builder total(double total);

		public abstract OrderModel.Builder totalPaid(double totalPaid);

		public abstract OrderModel.Builder totalDue(double totalDue);

		public abstract OrderModel.Builder orderDate(Date orderDate);

		public abstract OrderModel.Builder title(String title);

		public abstract OrderModel.Builder contact(InfContactModel contact);

		public abstract OrderModel.Builder items(List<OrderItemModel> items);

		public abstract OrderModel.Builder refundTotal(double refundTotal);

		public abstract Builder statusValue(String statusValue);

		public abstract OrderModel build();
	}

}
