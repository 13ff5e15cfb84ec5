/*
 * Holds e-commerce settings that Gson fills from the JSON keys named in each SerializedName
 * annotation. Fields are public and have no accessors.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("UsedReceived")
public class GetEcomSettingsResponse implements InfServiceResponse {
	
	@SerializedName("has_ecom_plugin")
	public boolean mHasEcomPlugin;
	
	@SerializedName("has_infusionpay")
	public boolean mHasInfusionPay;
	
	/**
	 * The JSON key account_id lands in this field. Like the other primitives, it stays 0 or false
	 * when its key is absent.
	 */
	@SerializedName("account_id")
	public int mInfusionPayAccountId;
	
	@SerializedName("receipts_enabled")
	public boolean mReceiptsEnabled;
	
	@SerializedName("infusionpay_eligible")
	public boolean mInfusionPayEligible;
	
	@SerializedName("payment_gateway_id")
	public int mPaymentGatewayId;
	
}
