/*
 * Holds four permission flags about opportunity records, read from the JSON keys in the
 * SerializedName annotations. Each flag has a getter and setter, and a key absent from the JSON
 * leaves its flag false.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("UsedReceived")
public class OpportunityCheckResponse implements InfServiceResponse {
	
	@SerializedName("has_opportunity_plugin")
	private boolean hasOpportunityPlugin;
	
	@SerializedName("can_view_all_records")
	private boolean canViewAllRecords;
	
	@SerializedName("can_edit_all_records")
	private boolean canEditAllRecords;
	
	@SerializedName("can_add")
	private boolean canAdd;
	
	/**
	 * Gson maps fields directly, not accessors, so these get-prefixed boolean getters play no part
	 * in the JSON mapping.
	 */
	public boolean getHasOpportunityPlugin() {
		return hasOpportunityPlugin;
	}
	
	public void setHasOpportunityPlugin(boolean hasOpportunityPlugin) {
		this.hasOpportunityPlugin = hasOpportunityPlugin;
	}
	
	public boolean getCanViewAllRecords() {
		return canViewAllRecords;
	}
	
	public void setCanViewAllRecords(boolean canViewAllRecords) {
		this.canViewAllRecords = canViewAllRecords;
	}
	
	public boolean getCanEditAllRecords() {
		return canEditAllRecords;
	}
	
	public void setCanEditAllRecords(boolean canEditAllRecords) {
		this.canEditAllRecords = canEditAllRecords;
	}
	
	public boolean getCanAdd() {
		return canAdd;
	}
	
	public void setCanAdd(boolean canAdd) {
		this.canAdd = canAdd;
	}
	
}
