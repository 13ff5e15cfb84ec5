/*
 * The token fields are filled from the token service's JSON, and the grant time is stamped locally
 * by updateGrantDate. isExpired compares the current time against that stamp. All five fields
 * carry Expose, so with the shared Gson a token round-trips together with its grant date and
 * service.
 */
package com.bridevan.mobile.common.model;

import com.bridevan.mobile.common.cas.CAS;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * An OAuth token for one CAS service, as the token service returns it; it expires expires_in
 * seconds after it was granted.
 */
public class OAuthToken {

	@Expose
	@SerializedName("access_token")
	private String accessToken;

	@Expose
	@SerializedName("refresh_token")
	private String refreshToken;

	@Expose
	@SerializedName("expires_in")
	private long expiresIn;

	@Expose
	@SerializedName("grant_date")
	private Date grantDate;

	/**
	 * Has no SerializedName, so its JSON key is the field name "service", and
	 * CAS.CasServiceAdapter writes its value.
	 */
	@Expose
	private CAS.Service service;

	/**
	 * Stamps now as the grant time, from which the lifetime counts.
	 */
	public void updateGrantDate() {
		grantDate = new Date();
	}

	/**
	 * True from grant time plus expires_in onwards, and for a token never granted.
	 */
	public boolean isExpired() {
		// expiresIn is in seconds and is scaled to milliseconds: a token granted at time t with
		// expires_in 3600 counts as expired from t + 3,600,000 ms.
		return grantDate == null || System.currentTimeMillis() >= grantDate.getTime() + expiresIn * 1000;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public CAS.Service getService() {
		return service;
	}

	public void setService(CAS.Service service) {
		this.service = service;
	}
}
