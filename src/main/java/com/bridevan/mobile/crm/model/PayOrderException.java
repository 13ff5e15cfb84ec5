/*
 * Checked exception for a failed order payment that can carry the order involved.
 */
package com.bridevan.mobile.crm.model;

import com.bridevan.mobile.crm.model.api.OrderApiModel;

public class PayOrderException extends Exception {

	/**
	 * Stays null unless setOrder is called after construction; neither constructor sets it.
	 */
	private OrderApiModel mOrder;

	public PayOrderException(){
		super();
	}

	public PayOrderException(String message){
		super(message);
	}

	public OrderApiModel getOrder() {
		return mOrder;
	}

	public void setOrder(OrderApiModel order) {
		this.mOrder = order;
	}
}
