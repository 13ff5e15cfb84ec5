/*
 * Dagger module that builds a FeatureFlagManager from the application instance, under the PerApp
 * scope.
 */
package com.bridevan.mobile.crm.config;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class FeatureFlagModule {

    @Provides
    @PerApp
    FeatureFlagManager provideFeatureFlagManager(InfApplication app) {
        return new FeatureFlagManager(app);
    }
}
