/*
 * ThirdPartyClientException subtype with a message and optional cause, so callers can catch this
 * case separately.
 */
package com.bridevan.mobile.common.exception;

public class OAuthTokenExpiredException extends ThirdPartyClientException {

    public OAuthTokenExpiredException(String detailMessage) {
        super(detailMessage);
    }

    public OAuthTokenExpiredException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

}
