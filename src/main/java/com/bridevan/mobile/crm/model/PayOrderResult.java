/*
 * Mutable holder for the order model produced by a payment; getOrderApiModel returns null until
 * the setter runs.
 */
package com.bridevan.mobile.crm.model;

import com.bridevan.mobile.crm.model.api.OrderApiModel;

public class PayOrderResult {

	private OrderApiModel mOrderApiModel;

	public OrderApiModel getOrderApiModel() {
		return mOrderApiModel;
	}

	public void setOrderApiModel(OrderApiModel orderApiModel) {
		this.mOrderApiModel = orderApiModel;
	}
}
