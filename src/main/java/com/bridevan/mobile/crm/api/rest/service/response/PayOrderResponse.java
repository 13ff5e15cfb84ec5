/*
 * Result of paying an order: a success flag, a failure reason string and the order, each mapped by
 * SerializedName and exposed through getters and setters.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.api.OrderApiModel;

@SuppressWarnings("UnusedDeclaration")
public class PayOrderResponse {
	
	@SerializedName("success")
	private boolean mSuccess;
	
	@SerializedName("failure_reason")
	private String mFailureReason;
	
	/**
	 * Parsed by whatever adapter Gson has for OrderApiModel. The field is null when the key is
	 * absent.
	 */
	@SerializedName("order")
	private OrderApiModel mOrder;
	
	public boolean isSuccess() {
		return mSuccess;
	}
	
	public void setSuccess(boolean success) {
		mSuccess = success;
	}
	
	public String getFailureReason() {
		return mFailureReason;
	}
	
	public void setFailureReason(String failureReason) {
		mFailureReason = failureReason;
	}
	
	public OrderApiModel getOrder() {
		return mOrder;
	}
	
	public void setOrder(OrderApiModel order) {
		mOrder = order;
	}
}
