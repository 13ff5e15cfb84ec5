/*
 * Supplies the application-level bindings for InfApplicationComponent. It exposes the stored
 * InfApplication as itself, as Context and as Application, and builds a build config, an event bus
 * and a shared-preferences manager from it. Each provider is marked @PerApp, so it runs once per
 * component.
 */
package com.bridevan.mobile;

import android.app.Application;
import android.content.Context;

import com.bridevan.mobile.crm.core.config.InfBuildConfig;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.Provides;

@dagger.Module
public class InfApplicationModule {

    /**
     * Set once in the constructor. Every provider here returns or wraps this instance.
     */
    final InfApplication mApplication;

    public InfApplicationModule(InfApplication infApplication) {
        mApplication = infApplication;
    }

    @Provides @PerApp
    InfApplication provideInfApplication() {
        return mApplication;
    }

    @Provides @PerApp
    public Context provideApplicationContext() {
        // the application is a Context, too
        return mApplication;
    }

    /**
     * The InfApplication argument resolves through provideInfApplication, so the build config
     * wraps the same stored object.
     */
    @Provides @PerApp
    InfBuildConfig provideInfBuildConfig(InfApplication infApplication) {
        return new InfBuildConfig(infApplication);
    }

    @Provides @PerApp
    public RxEventBus provideEventBus() {
        // Single event bus per application
        return new RxEventBus();
    }

    @Provides @PerApp
    public SharedPreferencesManager provideSharedPreferencesManager(InfApplication infApplication) {
        return new SharedPreferencesManager(infApplication);
    }

    /**
     * This resolves through provideInfApplication too. Requests for Application, Context and
     * InfApplication all receive one object.
     */
    @Provides @PerApp
    Application provideApplication(InfApplication infApplication) {
        return infApplication;
    }
}
