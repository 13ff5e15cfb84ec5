/*
 * Holds the per-product statuses and the sync token returned by a product sync, mapped by Gson
 * through SerializedName.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.api.ProductStatus;

import java.util.List;

public class SyncProductsResponse {
	
	/**
	 * This field has no initializer, so it is null when the key is absent, unlike the orders list
	 * in GetOrdersResponse.
	 */
	@SerializedName("product_statuses")
	private List<ProductStatus> mProductStatuses;
	
	@SerializedName("sync_token")
	private String mSyncToken;
	
	public List<ProductStatus> getProductStatuses() {
		return mProductStatuses;
	}
	
	public void setProductStatuses(List<ProductStatus> productStatuses) {
		mProductStatuses = productStatuses;
	}
	
	public String getSyncToken() {
		return mSyncToken;
	}
	
	public void setSyncToken(String syncToken) {
		mSyncToken = syncToken;
	}
	
}
