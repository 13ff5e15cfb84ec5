/*
 * Dagger module for the app-scoped session objects: a profile manager and an OAuth client built
 * from string resources with its services registered.
 */
package com.bridevan.mobile.crm.auth;

import android.content.res.Resources;

import com.bridevan.mobile.PerApp;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;

import dagger.Provides;

@dagger.Module
public class SessionModule {

    /*
     * Providers for PerApp scope
     */
    @PerApp
    @Provides
    ISLProfileManager provideISLProfileManager() {
        return new ISLProfileManager();
    }

    @PerApp
    @Provides
    InfOAuthClient providesInfOAuthClient(Resources resources) {
        // The token URL, client id and key come from resources, in the constructor's order.
        InfOAuthClient client = new InfOAuthClient(
            resources.getString(R.string.oauth_token_url),
            resources.getString(R.string.oauth_client_id),
            resources.getString(R.string.oauth_private_key)
        );

        // Add the services we need
        client.addService(CAS.Service.CRM);
        client.addService(CAS.Service.CARD_READER_API);

        return client;
    }
}
