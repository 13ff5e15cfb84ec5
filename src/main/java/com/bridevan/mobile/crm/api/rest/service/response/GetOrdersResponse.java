/*
 * Holds one page of orders with a total count, next and previous strings and a sync token. Gson
 * maps them through SerializedName, and each has a plain getter and setter.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.api.OrderApiModel;

import java.util.ArrayList;
import java.util.List;

public class GetOrdersResponse {
	
	/**
	 * Starts as an empty list, so a freshly constructed instance returns a non-null list until
	 * setOrders replaces it.
	 */
	@SerializedName("orders")
	private List<OrderApiModel> mOrders = new ArrayList<>();
	
	@SerializedName("count")
	private int mCount;
	
	@SerializedName("next")
	private String mNext;
	
	@SerializedName("previous")
	private String mPrevious;
	
	@SerializedName("sync_token")
	private String mSyncToken;
	
	public List<OrderApiModel> getOrders() {
		return mOrders;
	}
	
	public void setOrders(List<OrderApiModel> orders) {
		mOrders = orders;
	}
	
	public int getCount() {
		return mCount;
	}
	
	public void setCount(int count) {
		mCount = count;
	}
	
	@SuppressWarnings("UnusedDeclaration")
	public Object getNext() {
		return mNext;
	}
	
	public void setNext(String next) {
		mNext = next;
	}
	
	public Object getPrevious() {
		return mPrevious;
	}
	
	public void setPrevious(String previous) {
		mPrevious = previous;
	}
	
	public String getSyncToken() {
		return mSyncToken;
	}
	
	public void setSyncToken(String syncToken) {
		mSyncToken = syncToken;
	}
	
}
