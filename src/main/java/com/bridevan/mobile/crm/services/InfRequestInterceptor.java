/*
 * Adds a JSON Accept header to every request, plus an Authorization header built from the OAuth
 * token stored for one service. When the server answers 401, it locks on the service object, gets
 * a token again, and replays the request once with that token. A second 401 is returned to the
 * caller unchanged. Threads that arrive after another thread has replaced the token see a token
 * different from the one they sent and reuse it without asking for a refresh.
 */
package com.bridevan.mobile.crm.services;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.model.OAuthToken;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.util.TokenRefreshUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.springframework.http.HttpStatus;

import timber.log.Timber;

public class InfRequestInterceptor implements Interceptor {

    private final CAS.Service service;
    @Inject
    InfOAuthClient infOAuthClient;
    @Inject
    Analytics analytics;

    public InfRequestInterceptor(CAS.Service service) {
        // Injection runs before the field assignment, and infOAuthClient and analytics must be set
        // before intercept is ever called.
        InfApplication.getComponent().inject(this);
        this.service = service;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // header replaces any Accept value the caller set instead of adding a second one.
        requestBuilder.header("Accept", "application/json");

        String accessToken;
        OAuthToken oauthToken = infOAuthClient.getOAuthToken(service);

        accessToken = TokenRefreshUtils.getAccessToken(oauthToken);

        // With no token, the request goes out without an Authorization header.
        if (accessToken != null) {
            // Set auth header
            requestBuilder.header("Authorization", TokenRefreshUtils.getAccessTokenHeaderValue(accessToken));
        }

        final Response response = chain.proceed(requestBuilder.build());

        if (response.code() == HttpStatus.UNAUTHORIZED.value()) {
            // Locks on the service object, which every interceptor built with the same service
            // shares, so refreshes for that service run one at a time.
            synchronized (service) {

                oauthToken = infOAuthClient.getOAuthToken(service);
                String tempAccessToken = TokenRefreshUtils.getAccessToken(oauthToken);
                // If the stored token is still the one that was sent, no other thread has replaced
                // it, so this thread calls the client with true. A different token is used
                // directly, and a missing one is reported to analytics.
                if (tempAccessToken != null && tempAccessToken.equals(accessToken)) {
                    oauthToken = infOAuthClient.getOAuthToken(service, true);
                } else {
                    TokenRefreshUtils.tagEventIfNullAccessToken(analytics, tempAccessToken);
                }

                accessToken = TokenRefreshUtils.getAccessToken(oauthToken);
                if (accessToken != null) {
                    Timber.i("New token obtained, retrying the request with it");
                    requestBuilder.header("Authorization", TokenRefreshUtils.getAccessTokenHeaderValue(accessToken));
                    // The first response is closed before proceeding again so that its connection
                    // is not left held.
                    response.close();
                    return chain.proceed(requestBuilder.build());
                } else {
                    // Still no token after the refresh attempt: the event is tagged and the
                    // original 401 response is returned.
                    TokenRefreshUtils.tagEventIfNullAccessToken(analytics, null);
                }

            }
        }
        return response;
    }
}
