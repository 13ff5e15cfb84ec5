/*
 * Signals an expired API key as a ThirdPartyClientException, with a message and an optional
 * underlying cause.
 */
package com.bridevan.mobile.common.exception;

public class ApiKeyExpiredException extends ThirdPartyClientException {

    public ApiKeyExpiredException(String detailMessage) {
        super(detailMessage);
    }

    public ApiKeyExpiredException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

}
