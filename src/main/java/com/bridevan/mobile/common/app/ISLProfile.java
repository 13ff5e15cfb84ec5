/*
 * Holds a user's app profile: app identity and URLs, user names and ids, a UUID, and OAuth tokens
 * kept per CAS.Service. Every field carries Gson's @Expose, so a Gson instance built to skip
 * fields without that annotation still serializes all of them. The String overloads of the URL
 * setters parse before storing, and the token getters read through the per-service map.
 */
package com.bridevan.mobile.common.app;

import com.google.gson.annotations.Expose;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.model.OAuthToken;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.UUID;

public class ISLProfile {

    private static final String TAG = ISLProfile.class.getSimpleName();

    @Expose
    private String mAppAlias;
    @Expose
    private String mAppType;
    @Expose
    private URL mAppURL;
    @Expose
    private String mAppSubdomain;
    @Expose
    private URL mApiEndpointURL;
    @Expose
    private String mUsername;
    @Expose
    private String mDisplayName;
    /**
     * Holds one token per service, so setting a second token for the same service replaces the
     * first.
     */
    @Expose
    private HashMap<CAS.Service, OAuthToken> oAuthTokens = new HashMap<>();
    @Expose
    private Long mGlobalUserId;
    @Expose
    private Integer mLocalUserId;
    @Expose
    private UUID mUuid;

    public String getAppAlias() {
        return mAppAlias;
    }

    public void setAppAlias(String aAppAlias) {
        mAppAlias = aAppAlias;
    }

    public String getAppType() {
        return mAppType;
    }

    public void setAppType(String aAppType) {
        mAppType = aAppType;
    }

    public URL getAppURL() {
        return mAppURL;
    }

    public void setAppURL(URL aAppURL) {
        mAppURL = aAppURL;
    }

    /**
     * Parses the string into a URL. A malformed string is caught, so mAppURL becomes null,
     * replacing any earlier value, and no exception reaches the caller.
     */
    public void setAppURL(String aAppURLString) {
        URL theAppURL = null;
        try {
            theAppURL = new URL(aAppURLString);
        } catch (MalformedURLException e) {
        }
        mAppURL = theAppURL;
    }

    public String getAppSubdomain() {
        return mAppSubdomain;
    }

    public void setAppSubdomain(String aAppSubdomain) {
        mAppSubdomain = aAppSubdomain;
    }

    public URL getApiEndpointURL() {
        return mApiEndpointURL;
    }

    public void setApiEndpointURL(URL aApiEndpointURL) {
        mApiEndpointURL = aApiEndpointURL;
    }

    /**
     * Parses and assigns the same way as setAppURL(String), except that a malformed string's stack
     * trace is printed; the field still ends up null.
     */
    public void setApiEndpointURL(String aAppAPIURLString) {
        URL theAppAPIEndpointURL = null;
        try {
            theAppAPIEndpointURL = new URL(aAppAPIURLString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        mApiEndpointURL = theAppAPIEndpointURL;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    /**
     * Stores or replaces the token for aService in the same map that getOAuthTokens returns.
     */
    public void setOAuthToken(CAS.Service aService, OAuthToken aOAuthToken) {
        oAuthTokens.put(aService, aOAuthToken);
    }

    /**
     * Returns the live map itself, so any change the caller makes shows up in this profile.
     */
    public HashMap<CAS.Service, OAuthToken> getOAuthTokens() {
        return oAuthTokens;
    }

    /**
     * Yields null both when no token is stored for the service and when the stored token's access
     * token is null.
     */
    public String getAccessToken(final CAS.Service service) {
        OAuthToken theOAuthToken = oAuthTokens.get(service);
        return theOAuthToken == null ? null : theOAuthToken.getAccessToken();
    }

    /**
     * Does the same lookup as getAccessToken, returning the refresh token, or null when the
     * service has no token.
     */
    public String getRefreshToken(final CAS.Service service) {
        OAuthToken theOAuthToken = oAuthTokens.get(service);
        return theOAuthToken == null ? null : theOAuthToken.getRefreshToken();
    }

    public Long getGlobalUserId() {
        return mGlobalUserId;
    }

    public void setGlobalUserId(Long aUserId) {
        mGlobalUserId = aUserId;
    }

    public Integer getLocalUserId() {
        return mLocalUserId;
    }

    public void setLocalUserId(Integer aUserId) {
        mLocalUserId = aUserId;
    }

    public UUID getUuid() {
        return mUuid;
    }

    public void setUuid(UUID aUuid) {
        mUuid = aUuid;
    }
}
