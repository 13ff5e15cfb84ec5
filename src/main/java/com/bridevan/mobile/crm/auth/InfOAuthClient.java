/*
 * Obtains and keeps one OAuth token per service by POSTing form-encoded grants to a single token
 * URL. authorizeAll runs a password grant for every registered service and caches each token. It
 * then writes all cached tokens, plus the current app and user details, into a new stored profile
 * and emits on the relay. getOAuthToken hands out cached tokens, refreshing an expired or forced
 * one in place under a lock and saving it to the current profile. At construction, tokens are
 * first loaded from the current profile, which needs the injected profile manager.
 */
package com.bridevan.mobile.crm.auth;

import android.util.Base64;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.api.InfGsonBuilder;
import com.bridevan.mobile.common.app.ISLProfile;
import com.bridevan.mobile.common.app.UserApp;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.exception.OAuthTokenRefreshFailureException;
import com.bridevan.mobile.common.model.OAuthToken;
import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.jakewharton.rxrelay.PublishRelay;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class InfOAuthClient {

    private static final String TAG = InfOAuthClient.class.getName();

    private static final String GRANT_TYPE_PASSWORD = "password";
    private static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    // params for grants
    private static final String PARAM_GRANT_TYPE = "grant_type";
    /**
     * Doubles as the grant_type value and the password field name in authorize, whose first pair
     * is therefore grant_type=password.
     */
    private static final String PARAM_GRANT_PASSWORD = "password";
    private static final String PARAM_GRANT_SCOPE = "scope";
    private static final String PARAM_GRANT_USERNAME = "username";
    private static final String PARAM_GRANT_SERVICE_NAME = "service_name";

    // params for refresh
    private static final String PARAM_CLIENT_ID = "client_id";
    private static final String PARAM_CLIENT_SECRET = "client_secret";
    private static final String PARAM_REFRESH_TOKEN = "refresh_token";

    @Inject
    InfApplication application;

    @Inject
    ISLProfileManager islProfileManager;

    @Inject
    Analytics analytics;

    /**
     * Held by getOAuthToken across the check and the network refresh, so concurrent callers wait
     * for one another; authorizeAll, clear and restore write the map without taking it.
     */
    private final Object lock = new Object();

    private String clientId;
    private String clientPrivateKey;
    private String oauthUrl;

    /**
     * A set, so registering a service twice has no effect; authorizeAll reads it when subscribed,
     * so services must be added before that.
     */
    private HashSet<CAS.Service> services;
    /**
     * Replaced wholesale by restore with the profile's map.
     */
    private HashMap<CAS.Service, OAuthToken> oAuthTokens;

    /**
     * Fires once per completed authorizeAll; a PublishRelay delivers only to observers already
     * subscribed.
     */
    private PublishRelay<Void> refreshRelay;

    public InfOAuthClient(String url, String clientId, String clientPrivateKey) {
        // Injection must come first because restore reads islProfileManager.
        InfApplication.getComponent().inject(this);

        this.oauthUrl = url;
        this.clientId = clientId;
        this.clientPrivateKey = clientPrivateKey;

        services = new HashSet<>();
        oAuthTokens = new HashMap<>();
        refreshRelay = PublishRelay.create();

        restore();
    }

    public void addService(CAS.Service service) {
        services.add(service);
    }

    /**
     * Empties only the in-memory cache; the stored profile still holds the tokens, so a newly
     * built client restores them.
     */
    public void clear() {
        oAuthTokens.clear();
    }

    /**
     * Exposed as a plain Observable so callers can listen but not emit.
     */
    public Observable<Void> getRefreshRelay() {
        return refreshRelay.asObservable();
    }

    public Observable<Boolean> authorizeAll() {
        final AppUser appUser = application.getAppUser();
        final String scope = String.format("|%s", appUser.getCurrentApp().getAppUrl().replaceAll("https://", ""));
        final String username = appUser.getUserName();
        final String password = appUser.getPassword();

        // Zips an observable of observables: each service is authorized inside map as the outer
        // source emits, and the combiner runs only once every inner just(true) has emitted. A
        // RuntimeException from authorize becomes onError, so doOnAuthorize is then skipped.
        return Observable.zip(
            Observable.from(services).map(service -> {

                // Authorize the service
                OAuthToken token = authorize(scope, username, password, service);

                // Update the grant date
                token.updateGrantDate();

                // Set the service
                token.setService(service);

                // Add the token
                oAuthTokens.put(service, token);

                Timber.d("Authorized " + service.name());

                return Observable.just(true);
            }),
            results -> {
                // Do any work that needs to happen after all authorizations have completed
                doOnAuthorize();

                return true;
            });
    }

    public OAuthToken getOAuthToken(CAS.Service service) throws OAuthTokenRefreshFailureException {
        return getOAuthToken(service, false);
    }

    /**
     * Returns null for a service with no cached token. A present, unexpired token is returned
     * without network work. A refresh updates the same object, so the returned reference carries
     * the new values; a failed refresh throws instead.
     */
    public OAuthToken getOAuthToken(CAS.Service service, boolean forceRefresh) throws OAuthTokenRefreshFailureException {
        synchronized(lock) {
            OAuthToken token = oAuthTokens.get(service);
            if(token != null) {
                if(forceRefresh || token.isExpired()) {
                    refresh(token);
                }
            }
            return token;
        }
    }

    /**
     * Password grant for one service. On an I/O error it throws an unchecked exception carrying
     * the cause.
     */
    private OAuthToken authorize(String scope, String username,
                                 String password, CAS.Service service) {
        HttpURLConnection c = null;
        String s = null;

        try {
            URL u = new URL(oauthUrl);

            c = (HttpURLConnection) u.openConnection();
            initHttpUrlConnection(c);

            // The password grant sends the client credentials as Basic auth, whereas refresh sends
            // them as body fields.
            c.setRequestProperty("Authorization", "Basic " + buildAuthValue());

            List<Pair<String, String>> params = new ArrayList<>();
            params.add(Pair.create(PARAM_GRANT_TYPE, PARAM_GRANT_PASSWORD));
            params.add(Pair.create(PARAM_GRANT_SCOPE, scope));
            params.add(Pair.create(PARAM_GRANT_USERNAME, username));
            params.add(Pair.create(PARAM_GRANT_PASSWORD, password));
            params.add(Pair.create(PARAM_GRANT_SERVICE_NAME, service.toString()));

            String json = buildParams(params);
            // The body length is known up front; URL-encoded text is ASCII, so the byte count
            // equals the character count.
            c.setFixedLengthStreamingMode(json.getBytes().length);

            OutputStreamWriter out = new OutputStreamWriter(c.getOutputStream());

            out.write(json);
            out.close();

            InputStream inputStream = new BufferedInputStream(c.getInputStream());
            s = StringUtils.toString(inputStream);

            inputStream.close();
        } catch(IOException e) {
            e.printStackTrace();
            // Wrapped unchecked so it can leave the Rx map lambda, where it surfaces as onError.
            throw new RuntimeException(String.format("Service %s failed to authorize", service), e);
        } finally {
            if(c != null) {
                c.disconnect();
            }
        }

        // Parsed only after finally has disconnected.
        return parseToken(s);
    }

    private OAuthToken parseToken(String jsonString) {

        OAuthToken result;

        Gson gson = InfGsonBuilder.getGson();

        result = gson.fromJson(jsonString, OAuthToken.class);

        return result;
    }

    private void initHttpUrlConnection(HttpURLConnection c) throws IOException {

        c.setRequestMethod("POST");
        c.setDoInput(true);
        c.setDoOutput(true);

        // Specify standard form encoding
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    }

    /**
     * For client id "id" and key "k", this encodes "id:k" as aWQ6aw==.
     */
    private String buildAuthValue() {

        String s = clientId + ":" + clientPrivateKey;

        // NO_WRAP keeps the value on one line, as an HTTP header needs.
        return Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Keys go in raw and values URL-encoded as UTF-8, joined by ampersands. For example, pairs
     * (grant_type, password) and (scope, |ab) give grant_type=password&scope=%7Cab; the counter
     * only suppresses the leading ampersand.
     */
    private String buildParams(List<Pair<String, String>> params) {

        StringBuilder sb = new StringBuilder();
        int i = 0;

        for(Pair<String, String> p : params) {
            if(i > 0) {
                sb.append('&');
            }

            try {
                sb.append(p.first).append('=').append(URLEncoder.encode(p.second, "UTF-8"));
            } catch(UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            i++;
        }

        return sb.toString();
    }

    /**
     * A null token is ignored. Otherwise it exchanges the token's refresh token for a new pair,
     * updates the token in place, and saves it to the current profile.
     */
    private void refresh(OAuthToken oAuthToken) throws OAuthTokenRefreshFailureException {
        if(oAuthToken != null) {
            CAS.Service service = oAuthToken.getService();

            Timber.i("%s => Refreshing service auth token...", service);

            HttpURLConnection c = null;
            String s = null;

            try {
                URL u = new URL(oauthUrl);

                c = (HttpURLConnection) u.openConnection();
                initHttpUrlConnection(c);

                List<Pair<String, String>> params = new ArrayList<>();
                params.add(Pair.create(PARAM_CLIENT_ID, this.clientId));
                params.add(Pair.create(PARAM_CLIENT_SECRET, this.clientPrivateKey));
                params.add(Pair.create(PARAM_GRANT_TYPE, GRANT_TYPE_REFRESH_TOKEN));
                params.add(Pair.create(PARAM_REFRESH_TOKEN, oAuthToken.getRefreshToken()));
                params.add(Pair.create(PARAM_GRANT_SERVICE_NAME, oAuthToken.getService().toString()));

                String json = buildParams(params);
                c.setFixedLengthStreamingMode(json.getBytes().length);

                OutputStreamWriter out = new OutputStreamWriter(c.getOutputStream());

                out.write(json);
                out.close();

                InputStream inputStream = new BufferedInputStream(c.getInputStream());
                s = StringUtils.toString(inputStream);

                inputStream.close();
            } catch(MalformedURLException e) {
                e.printStackTrace();
            } catch(IOException e) {
                // Any I/O failure becomes the checked refresh exception, without the cause;
                // finally still disconnects.
                if(c != null) {
                    try {
                        c.getResponseCode();
                    } catch(IOException ex) {
                        ex.printStackTrace();
                    }
                }
                throw new OAuthTokenRefreshFailureException(String.format("Service %s failed to refresh token", service));
            } finally {
                if(c != null) {
                    c.disconnect();
                }
            }

            OAuthToken t = parseToken(s);
            // Copies into the existing object rather than replacing it, so tokens already handed
            // out stay current.
            oAuthToken.setAccessToken(t.getAccessToken());
            oAuthToken.setRefreshToken(t.getRefreshToken());
            oAuthToken.updateGrantDate();

            // Put the token
            oAuthTokens.put(service, oAuthToken);

            // Update the profile
            ISLProfile profile = islProfileManager.getCurrentISLProfile();
            profile.setOAuthToken(oAuthToken.getService(), oAuthToken);

            islProfileManager.storeISLProfile(profile);
        }
    }

    /**========================================================================
     * Supporting Methods
     *========================================================================*/

    private void doOnAuthorize() {
        AppUser appUser = application.getAppUser();
        UserApp currentApp = appUser.getCurrentApp();

        // Builds a fresh profile rather than editing the current one. It includes every cached
        // token, so restored tokens for services outside the set are kept too.
        ISLProfile profile = new ISLProfile();
        for(CAS.Service service : oAuthTokens.keySet()) {
            profile.setOAuthToken(service, oAuthTokens.get(service));
        }
        profile.setAppAlias(currentApp.getAppAlias());
        profile.setAppType(currentApp.getAppType());
        profile.setAppURL(currentApp.getAppUrl());
        profile.setAppSubdomain(currentApp.getAppAlias());
        profile.setDisplayName(currentApp.getAppName());
        profile.setApiEndpointURL(application.getResources().getString(R.string.inf_api_url_format));
        profile.setUsername(appUser.getUserName());
        profile.setGlobalUserId(appUser.getCasId());
        profile.setLocalUserId(appUser.getInfId());

        // Stored before the relay fires, so subscribers that read the profile see the new one.
        islProfileManager.storeISLProfile(profile);

        refreshRelay.call(null);
    }

    // Restore all OAuth tokens from the current ISLProfile.
    private void restore() {
        // With no current profile, the empty map set in the constructor stays in place.
        ISLProfile profile = islProfileManager.getCurrentISLProfile();

        // Update the service tokens
        if(profile != null) {
            oAuthTokens = profile.getOAuthTokens();
        }
    }

}
