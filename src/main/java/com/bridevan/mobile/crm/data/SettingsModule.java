/*
 * Dagger module that builds the settings manager, app settings and remote config service with no
 * arguments. Each is marked @PerApp, so a component with that scope keeps one instance of each.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.PerApp;
import com.bridevan.mobile.crm.api.rest.manager.SettingsManager;
import com.bridevan.mobile.crm.services.RemoteConfigService;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.Provides;

@dagger.Module
public class SettingsModule {

    @PerApp
    @Provides
    SettingsManager provideSettingsManager() {
        return new SettingsManager();
    }

    @PerApp
    @Provides
    AppSettings provideAppSettings() {
        return new AppSettings();
    }

    @PerApp
    @Provides
    public RemoteConfigService provideRemoteConfigService() {
        return new RemoteConfigService();
    }
}
