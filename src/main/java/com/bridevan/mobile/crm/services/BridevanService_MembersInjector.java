/*
 * Dagger members injector for BridevanService, holding one provider per injected field. On
 * injectMembers it takes a value from each provider and writes it into the instance. The static
 * inject methods assign the fields directly, which is why those fields are not private, and each
 * one can set a single field on its own.
 */
package com.bridevan.mobile.crm.services;

import com.bridevan.common.core.services.ServiceDataInterceptor;
import com.bridevan.mobile.crm.core.config.InfBuildConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies the build config and service data interceptor into an BridevanService's
 * package-private fields.
 */
public final class BridevanService_MembersInjector implements MembersInjector<BridevanService> {
  /**
   * Consulted on every injectMembers call; whether the same value comes back each time is up to
   * the provider.
   */
  private final Provider<InfBuildConfig> infBuildConfigProvider;

  private final Provider<ServiceDataInterceptor> serviceDataInterceptorProvider;

  public BridevanService_MembersInjector(Provider<InfBuildConfig> infBuildConfigProvider,
      Provider<ServiceDataInterceptor> serviceDataInterceptorProvider) {
    this.infBuildConfigProvider = infBuildConfigProvider;
    this.serviceDataInterceptorProvider = serviceDataInterceptorProvider;
  }

  public static MembersInjector<BridevanService> create(
      Provider<InfBuildConfig> infBuildConfigProvider,
      Provider<ServiceDataInterceptor> serviceDataInterceptorProvider) {
    return new BridevanService_MembersInjector(
        infBuildConfigProvider, serviceDataInterceptorProvider);
  }

  @Override
  public void injectMembers(BridevanService instance) {
    injectInfBuildConfig(instance, infBuildConfigProvider.get());
    injectServiceDataInterceptor(instance, serviceDataInterceptorProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectInfBuildConfig(
      BridevanService instance, InfBuildConfig infBuildConfig) {
    instance.infBuildConfig = infBuildConfig;
  }

  public static void injectServiceDataInterceptor(
      BridevanService instance,
      ServiceDataInterceptor serviceDataInterceptor) {
    instance.serviceDataInterceptor = serviceDataInterceptor;
  }
}
