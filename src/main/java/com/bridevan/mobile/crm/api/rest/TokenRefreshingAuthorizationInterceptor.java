/*
 * Attaches the current access token as the Authorization header of each request sent through
 * InfRestClient's RestTemplate. On a 401 reply it obtains a fresh token and resends the request
 * once. A forced refresh happens only when the token held after the 401 still equals the one that
 * was sent, and this check runs under a lock shared by every instance. A 401 on the resend is
 * returned as is, and InfRestClient's error handler turns it into
 * OAuthTokenRefreshFailureException.
 */
package com.bridevan.mobile.crm.api.rest;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.model.OAuthToken;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.util.TokenRefreshUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.springframework.http.HttpRequest;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

import timber.log.Timber;

/**
 * Interceptor that inserts the Authorization header if the access token is not null and requests a
 * new token and retries the request if the response code is 401.
 */
public class TokenRefreshingAuthorizationInterceptor implements ClientHttpRequestInterceptor {
    /**
     * Static, so the refresh steps are serialized across all interceptor instances and services.
     */
    private static final Object lock = new Object();

    private CAS.Service service;

    @Inject
    InfOAuthClient infOAuthClient;

    @Inject
    Analytics analytics;

    public TokenRefreshingAuthorizationInterceptor(CAS.Service service) {
        // Injection runs first so that infOAuthClient and analytics are set before the first
        // intercept call.
        InfApplication.getComponent().inject(this);

        this.service = service;
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        OAuthToken oAuthToken = infOAuthClient.getOAuthToken(service);
        String expiredAccessToken;
        String originalHeaderValue;

        expiredAccessToken = TokenRefreshUtils.getAccessToken(oAuthToken);
        // With no token, the request is sent without an Authorization header.
        if (expiredAccessToken != null) {
            originalHeaderValue = TokenRefreshUtils.getAccessTokenHeaderValue(expiredAccessToken);
            request.getHeaders().set("Authorization", originalHeaderValue);
        }
        ClientHttpResponse response = execution.execute(request, body);
        if (response.getStatusCode() == HttpStatus.UNAUTHORIZED) {
            synchronized (lock) {
                String freshToken = TokenRefreshUtils.getAccessToken(oAuthToken);

                // Example: a request sent with token "A" gets a 401 and oAuthToken still yields
                // "A", so a forced refresh runs. If it yields a different non-null token, no
                // refresh is requested; only a null token is reported to analytics.
                if (freshToken != null && freshToken.equals(expiredAccessToken)) {
                    oAuthToken = infOAuthClient.getOAuthToken(service, true);
                } else {
                    TokenRefreshUtils.tagEventIfNullAccessToken(analytics, freshToken);
                }

                freshToken = TokenRefreshUtils.getAccessToken(oAuthToken);

                if (freshToken != null) {
                    String newHeaderValue = TokenRefreshUtils.getAccessTokenHeaderValue(freshToken);
                    Timber.i("New token obtained, retrying the request with it");
                    request.getHeaders().set("Authorization", newHeaderValue);
                    // The first response is closed before the resend, and the resend's response is
                    // what the caller receives.
                    response.close();
                    response = execution.execute(request, body);
                } else {
                    // With no usable token, the original 401 response is returned unclosed for the
                    // caller to handle.
                    TokenRefreshUtils.tagEventIfNullAccessToken(analytics, null);
                }
            }
        }
        return response;
    }
}
