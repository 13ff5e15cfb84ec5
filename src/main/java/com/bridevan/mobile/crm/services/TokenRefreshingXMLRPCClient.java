package com.bridevan.mobile.crm.services;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.model.OAuthToken;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.util.TokenRefreshUtils;

import javax.inject.Inject;

import org.springframework.http.HttpStatus;
import org.xmlrpc.android.XMLRPCClient;
import org.xmlrpc.android.XMLRPCException;

import timber.log.Timber;

/**
 * An implementation of {@link org.xmlrpc.android.XMLRPCClient} that retries calls to the server when the first one
 * fails with an unauthorized status and passes a new auth header.
 */
public class TokenRefreshingXMLRPCClient extends XMLRPCClient {
    private final CAS.Service service;
    private String token;

    @Inject
    InfOAuthClient infOAuthClient;

    @Inject
    Analytics analytics;

    /**
     * The token given here is both the initial auth header and the first value compared against later,
     * so a 401 can tell whether the cached token is the one the server rejected.
     */
    public TokenRefreshingXMLRPCClient(CAS.Service service, String XMLRPCServer, String token) {
        super(XMLRPCServer, token);
        // Injection runs before the fields are assigned, so infOAuthClient and analytics are set
        // before any call can reach callEx.
        InfApplication.getComponent().inject(this);
        this.service = service;
        this.token = token;
    }

    /**
     * Static, so every client instance refreshes through one lock and concurrent 401s do not
     * trigger parallel token refreshes.
     */
    private static final Object lock = new Object();

    private static final int HTTP_401_UNAUTHORIZED = HttpStatus.UNAUTHORIZED.value();

    @Override
    public Object callEx(String method, Object[] params) throws XMLRPCException {
        try {
            return super.callEx(method, params);
        } catch (XMLRPCException e) {
            // Only a 401 is worth a retry; every other failure goes to the caller unchanged.
            if (e.getStatusCode() != HTTP_401_UNAUTHORIZED) {
                throw e;
            }
            try {
                synchronized (lock) {
                    // Requesting the token again here is likely to be a cached token, but
                    // we need to make this call so we can find if the cached token associated
                    // with a user has expired.
                    OAuthToken oAuthToken = infOAuthClient.getOAuthToken(service);
                    String accessToken = TokenRefreshUtils.getAccessToken(oAuthToken);
                    // If the token we have is the same as the one that was rejected,
                    // force a token refresh to get a new one.
                    if (accessToken != null && accessToken.equals(this.token)) {
                        // The cached token equals the rejected one, so only a forced refresh can
                        // produce a different token.
                        oAuthToken = infOAuthClient.getOAuthToken(service, true);
                    } else {
                        TokenRefreshUtils.tagEventIfNullAccessToken(analytics, accessToken);
                    }
                    accessToken = TokenRefreshUtils.getAccessToken(oAuthToken);
                    if (accessToken != null) {
                        Timber.i("New token obtained, retrying the request with it");
                        // The retry reuses the same post method, so the new header replaces the
                        // stale one for this call and any later call on this client.
                        getPostMethod()
                                .setHeader("Authorization", TokenRefreshUtils.getAccessTokenHeaderValue(accessToken));
                        this.token = accessToken;
                        // Only one retry is made; a second failure here is caught below and the
                        // original 401 is rethrown instead.
                        return super.callEx(method, params);
                    } else {
                        TokenRefreshUtils.tagEventIfNullAccessToken(analytics, null);
                    }
                }
            } catch (Exception refreshException) {
                // Any refresh or retry failure is hidden behind the original 401, so callers
                // always see the first error.
                throw e;
            }
            throw e;
        }
    }
}
