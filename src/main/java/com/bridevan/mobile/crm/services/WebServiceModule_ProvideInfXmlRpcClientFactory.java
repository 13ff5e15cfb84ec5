/*
 * Dagger Factory for InfXmlRpcClient. It obtains Resources from a provider and passes them to
 * WebServiceModule.provideInfXmlRpcClient, which reads the API URL format and creates a client
 * bound to CAS.Service.CRM.
 */
package com.bridevan.mobile.crm.services;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebServiceModule_ProvideInfXmlRpcClientFactory implements Factory<InfXmlRpcClient> {
  private final WebServiceModule module;
  private final Provider<Resources> resourcesProvider;

  public WebServiceModule_ProvideInfXmlRpcClientFactory(WebServiceModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InfXmlRpcClient get() {
    // Each get() pulls Resources again and creates a separate client.
    return provideInfXmlRpcClient(module, resourcesProvider.get());
  }

  public static WebServiceModule_ProvideInfXmlRpcClientFactory create(WebServiceModule module,
      Provider<Resources> resourcesProvider) {
    return new WebServiceModule_ProvideInfXmlRpcClientFactory(module, resourcesProvider);
  }

  public static InfXmlRpcClient provideInfXmlRpcClient(WebServiceModule module, Resources resources) {
    // A null client is turned into a NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNull(module.provideInfXmlRpcClient(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
