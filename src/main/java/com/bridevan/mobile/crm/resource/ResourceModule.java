/*
 * Dagger module that exposes the application's Resources, looked up from the injected Application
 * once per @PerApp scope and then shared.
 */
package com.bridevan.mobile.crm.resource;

import android.app.Application;
import android.content.res.Resources;

import com.bridevan.mobile.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class ResourceModule {

    @PerApp
    @Provides
    Resources provideResources(Application application) {
        return application.getResources();
    }

}
