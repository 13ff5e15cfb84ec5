/*
 * Dagger members injector for CardReaderService, built the same way as BridevanService's. It keeps
 * one provider per injected field, and injectMembers fetches a value from each and assigns it
 * straight to the non-private field.
 */
package com.bridevan.mobile.crm.services;

import com.bridevan.common.core.services.ServiceDataInterceptor;
import com.bridevan.mobile.crm.core.config.InfBuildConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReaderService_MembersInjector implements MembersInjector<CardReaderService> {
  private final Provider<InfBuildConfig> infBuildConfigProvider;

  private final Provider<ServiceDataInterceptor> serviceDataInterceptorProvider;

  public CardReaderService_MembersInjector(Provider<InfBuildConfig> infBuildConfigProvider,
      Provider<ServiceDataInterceptor> serviceDataInterceptorProvider) {
    this.infBuildConfigProvider = infBuildConfigProvider;
    this.serviceDataInterceptorProvider = serviceDataInterceptorProvider;
  }

  public static MembersInjector<CardReaderService> create(
      Provider<InfBuildConfig> infBuildConfigProvider,
      Provider<ServiceDataInterceptor> serviceDataInterceptorProvider) {
    return new CardReaderService_MembersInjector(
        infBuildConfigProvider, serviceDataInterceptorProvider);
  }

  @Override
  public void injectMembers(CardReaderService instance) {
    // Both providers are asked on every call, so a new instance is stored whenever a provider does
    // not hand back the same one.
    injectInfBuildConfig(instance, infBuildConfigProvider.get());
    injectServiceDataInterceptor(instance, serviceDataInterceptorProvider.get());
  }

  /**
   * Direct field assignment with no null check.
   */
  public static void injectInfBuildConfig(
      CardReaderService instance, InfBuildConfig infBuildConfig) {
    instance.infBuildConfig = infBuildConfig;
  }

  public static void injectServiceDataInterceptor(
      CardReaderService instance, ServiceDataInterceptor serviceDataInterceptor) {
    instance.serviceDataInterceptor = serviceDataInterceptor;
  }
}
