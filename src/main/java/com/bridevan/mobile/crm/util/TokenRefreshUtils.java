package com.bridevan.mobile.crm.util;

import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.common.model.OAuthToken;
import com.bridevan.mobile.crm.analytics.Analytics;

/**
 * The common utility class that supports work around operations for token refresh issues.
 */
public final class TokenRefreshUtils
{
    public static final String AUTHORIZATION_HEADER_NAME = "Authorization";

    private static final String ACCESS_TOKEN_STRING_FORMAT = "Bearer %s";

    private TokenRefreshUtils() {}

    /**
     * Gets the access token header value from provided access token.
     * @param accessToken The access token to use as part of the header value.
     * @return The string that represents the authorization header value for including the access token.
     */
    public static String getAccessTokenHeaderValue(String accessToken)
    {
        // Example: "abc" gives "Bearer abc"; a null token gives "Bearer null".
        return String.format(ACCESS_TOKEN_STRING_FORMAT, accessToken);
    }

    /**
     * Gets the access token value from the OAuthToken object.
     * @param odSessionCredential The cached OAuthToken to get the value from, may be null.
     * @return The access token string, or null if there is no token.
     */
    public static String getAccessToken(OAuthToken odSessionCredential)
    {
        return odSessionCredential != null ? odSessionCredential.getAccessToken() : null;
    }

    /**
     * Tags the provided Analytics instance with an event attribute if the provided
     * access token is null.
     * @param analytics The Analytics instance that may get tagged.
     * @param accessToken The access token to check for null.
     */
    public static void tagEventIfNullAccessToken(Analytics analytics, String accessToken)
    {
        // Only null is tagged; an empty token passes without a tag.
        if (accessToken == null)
        {
            analytics.tagAttributeValueToEvent(
                    new AnalyticsEvent(
                            "Null Access Token",
                            "Token Refresh",
                            "Unrecoverable"));
        }
    }
}
