/*
 * Gson model of one opportunities page, filled from the keys named in SerializedName; the list
 * stays null and the count 0 when a key is absent.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.api.OpportunityApiModel;

import java.util.List;

/**
 * One page of opportunities and the total number that match the query.
 */
public class GetOpportunitiesResponse {

	@SerializedName("opportunities")
	private List<OpportunityApiModel> mOpportunities;

	@SerializedName("count")
	private int mCount;

	public List<OpportunityApiModel> getOpportunities() {
		return mOpportunities;
	}

	public int getCount() {
		return mCount;
	}
}
