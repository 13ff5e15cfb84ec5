/*
 * Dagger module supplying a ServiceDataInterceptor built with its no-argument constructor, under
 * the @PerApp scope.
 */
package com.bridevan.mobile.crm.services;

import com.bridevan.common.core.services.ServiceDataInterceptor;
import com.bridevan.mobile.PerApp;

import dagger.Provides;

@dagger.Module
public class WebServiceDataModule {

    @PerApp
    @Provides
    public ServiceDataInterceptor provideServiceDataInterceptor() {
        return new ServiceDataInterceptor();
    }

}
