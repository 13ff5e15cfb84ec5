/*
 * Gson model of one product search page, filled from the keys named in SerializedName; there is no
 * count field, so the total number of matches cannot be read from it.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.api.ProductApiModel;

import java.util.List;

public class SearchProductsResponse {

	/**
	 * One page of products; null, not empty, when the key is missing.
	 */
	@SerializedName("products")
	private List<ProductApiModel> mProducts;

	/**
	 * Only some pages carry the token for later syncs; null on the others.
	 */
	@SerializedName("sync_token")
	private String mSyncToken;

	public List<ProductApiModel> getProducts() {
		return mProducts;
	}

	public String getSyncToken() {
		return mSyncToken;
	}
}
