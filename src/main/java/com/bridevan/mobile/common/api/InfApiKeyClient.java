/*
 * Takes no arguments, so an implementation must carry its own endpoint and credentials.
 */
package com.bridevan.mobile.common.api;

import com.bridevan.mobile.common.exception.ThirdPartyClientException;

/**
 * Gets a temporary API key for the signed-in user.
 */
public interface InfApiKeyClient {
	String getTempApiKey() throws ThirdPartyClientException;
}
