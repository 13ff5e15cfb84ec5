/*
 * A single callback with no arguments, fired when a token refresh fails.
 */
package com.bridevan.mobile.common.api;

/**
 * Implemented by a screen that reacts when the OAuth token could not be refreshed.
 */
public interface OAuthTokenRefreshListener {
    void onRefreshFailure();
}
