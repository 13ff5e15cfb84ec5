/*
 * Background task that takes a username, password and MFA code plus at least one registered CAS
 * service and, when it has a token for each service, builds an ISLProfile for the signed-in user's
 * current app and stores it. Services are collected through addService and clearServices before
 * the task runs, and doBackgroundWork checks both its three parameters and that set. The profile
 * combines one OAuth token per service with app details from the AppUser and the API endpoint
 * string resource. After storing it, the task updates analytics, settings and the Realm instance
 * and registers the device token.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.app.ISLProfile;
import com.bridevan.mobile.common.app.UserApp;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.ConnectionAwareAsyncTask;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.model.OAuthToken;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.rest.manager.SettingsManager;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.data.RealmManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class OAuthTokenAsyncTask extends ConnectionAwareAsyncTask<String, java.lang.Void, java.lang.Void> {

    @Inject
    InfApplication application;
    @Inject
    ISLProfileManager islProfileManager;
    @Inject
    Analytics mAnalytics;
    @Inject
    SettingsManager mSettingsManager;
    @Inject
    RealmManager mRealmManager;

    /**
     * Held in a HashSet, so adding the same service twice registers it once; it must be non-empty
     * when the task runs.
     */
    private Set<CAS.Service> services;

    public OAuthTokenAsyncTask(final AsyncTaskCallback<?, java.lang.Void> callback) {
        super(callback);

        InfApplication.getComponent().inject(this);
        services = new HashSet<CAS.Service>();
    }

    public void addService(CAS.Service service) {
        services.add(service);
    }

    public void clearServices() {
        services.clear();
    }


    @Override
    protected java.lang.Void doBackgroundWork(String... params) throws Exception {

        final String username;
        final String password;
        final String mfaCode;
        final Map<CAS.Service, OAuthToken> serviceToOAuthTokenMap;

        // Parameters are username, password and MFA code in that order; the count is checked
        // before the service set.
        if (params == null || params.length != 3)
            throw new IllegalArgumentException();

        final Set<CAS.Service> serviceSet = this.services;
        if (serviceSet == null || serviceSet.size() <= 0)
            throw new IllegalStateException();

        username = params[0];
        password = params[1];
        mfaCode = params[2];

        // Taken from the callback's context; inside this method this local hides the injected
        // application field.
        final InfApplication application = (InfApplication) callback.getContext().getApplicationContext();

        serviceToOAuthTokenMap = new HashMap<CAS.Service, OAuthToken>();

        // The profile is built only when the map holds as many tokens as there are registered
        // services, compared by count.
        if (serviceToOAuthTokenMap.size() == services.size()) {
            final AppUser appUser = application.getAppUser();
            final UserApp app = appUser.getCurrentApp();
            final ISLProfile islProfile = new ISLProfile();

            for (CAS.Service service : serviceToOAuthTokenMap.keySet()) {
                islProfile.setOAuthToken(service, serviceToOAuthTokenMap.get(service));
            }

            islProfile.setAppAlias(app.getAppAlias());
            islProfile.setAppType(app.getAppType());
            islProfile.setAppURL(app.getAppUrl());
            // The subdomain is filled from the app alias, the same value as the alias itself.
            islProfile.setAppSubdomain(app.getAppAlias());
            islProfile.setDisplayName(app.getAppName());
            islProfile.setApiEndpointURL(application.getResources().getString(R.string.inf_api_url_format));
            islProfile.setUsername(appUser.getUserName());
            islProfile.setGlobalUserId(appUser.getCasId());
            islProfile.setLocalUserId(appUser.getInfId());

            // The profile is stored first, and the analytics user, settings update, Realm instance
            // update and device-token registration follow in this order.
            islProfileManager.storeISLProfile(islProfile);
            mAnalytics.setAppUser(appUser);

            mSettingsManager.updateSettings(application);
            mRealmManager.updateRealmInstance();

            application.registerDeviceToken();
        }

        return null;
    }
}
