/*
 * Abstract value type describing a card record and its processing and webhook state, exposed only
 * through abstract getters; the Gson adapter is obtained from typeAdapter.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.bridevan.mobile.crm.api.rest.service.response.contact.ContactResponse;
import com.bridevan.mobile.crm.model.transcriptions.CardVerificationType;

import java.util.Date;

public abstract class CardResponse {
	/**
	 * Each status carries a numeric code. REQUESTED is -1, PROCESSING 0, PROCESSED 1, REVIEWED 2,
	 * and FAILED uses Integer.MIN_VALUE, the smallest int.
	 */
	public enum CardStatus {
		REQUESTED(-1),
		PROCESSING(0),
		PROCESSED(1),
		REVIEWED(2),
		FAILED(Integer.MIN_VALUE);
		
		public final int statusCode;
		
		CardStatus(final int statusCode) {
			this.statusCode = statusCode;
		}
	}
	
	public static TypeAdapter<CardResponse> typeAdapter(final Gson gson) {
		return new AutoValue_CardResponse.GsonTypeAdapter(gson);
	}
	
	/**
	 * The id is a boxed Long, so it can be null, unlike the primitive device and user ids.
	 */
	public abstract Long getId();
	
	public abstract long getDeviceId();
	
	public abstract String getFullContactId();
	
	public abstract long getBridevanUserId();
	
	public abstract String getAppName();
	
	public abstract String getWebhookUrl();
	
	public abstract CardStatus getStatus();
	
	public abstract boolean isQueued();
	
	public abstract long getActualWaitTimeMinutes();
	
	public abstract int getEstimatedWaitTimeMinutes();
	
	public abstract CardVerificationType getCardVerificationType();
	
	public abstract int getWebhookAttempts();
	
	public abstract Date getLastWebhookAttempt();
	
	public abstract Date getCreatedAt();
	
	public abstract Date getUpdatedAt();
	
	public abstract String getFullName();
	
	public abstract String getFirstName();
	
	public abstract ContactResponse getContact();
}
