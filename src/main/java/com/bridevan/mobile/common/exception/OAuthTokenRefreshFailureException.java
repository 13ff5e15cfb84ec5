/*
 * ThirdPartyClientException subtype taking a message and optional cause, so callers can catch it
 * apart from its siblings.
 */
package com.bridevan.mobile.common.exception;

public class OAuthTokenRefreshFailureException extends ThirdPartyClientException {

    public OAuthTokenRefreshFailureException(String detailMessage) {
        super(detailMessage);
    }

    public OAuthTokenRefreshFailureException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

}
