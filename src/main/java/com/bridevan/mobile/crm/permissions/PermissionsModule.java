/*
 * Dagger module that supplies a PermissionsManager, created once per @PerApp scope and shared by
 * every injection in that scope.
 */
package com.bridevan.mobile.crm.permissions;

import com.bridevan.mobile.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class PermissionsModule {

    @PerApp
    @Provides
    PermissionsManager providePermissionsManager() {
        return new PermissionsManager();
    }

}
