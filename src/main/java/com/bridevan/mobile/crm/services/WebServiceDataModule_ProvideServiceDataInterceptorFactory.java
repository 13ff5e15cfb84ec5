/*
 * Dagger Factory that hands each get() to WebServiceDataModule.provideServiceDataInterceptor and
 * refuses a null result.
 */
package com.bridevan.mobile.crm.services;

import com.bridevan.common.core.services.ServiceDataInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceDataModule_ProvideServiceDataInterceptorFactory implements Factory<ServiceDataInterceptor> {
  private final WebServiceDataModule module;

  public WebServiceDataModule_ProvideServiceDataInterceptorFactory(WebServiceDataModule module) {
    this.module = module;
  }

  @Override
  public ServiceDataInterceptor get() {
    // Holds no instance of its own, so every get() calls the module method again.
    return provideServiceDataInterceptor(module);
  }

  public static WebServiceDataModule_ProvideServiceDataInterceptorFactory create(WebServiceDataModule module) {
    return new WebServiceDataModule_ProvideServiceDataInterceptorFactory(module);
  }

  public static ServiceDataInterceptor provideServiceDataInterceptor(WebServiceDataModule module) {
    // checkNotNull throws NullPointerException with this message if the module returns null, since
    // the provider method is not @Nullable.
    return Preconditions.checkNotNull(module.provideServiceDataInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
