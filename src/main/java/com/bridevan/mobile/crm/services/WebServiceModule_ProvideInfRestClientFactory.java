/*
 * Dagger Factory for InfRestClient. get() takes Resources from its provider and passes them to
 * WebServiceModule.provideInfRestClient, which reads the REST URL string and builds a client for
 * CAS.Service.CRM.
 */
package com.bridevan.mobile.crm.services;

import android.content.res.Resources;

import com.bridevan.mobile.crm.api.rest.InfRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebServiceModule_ProvideInfRestClientFactory implements Factory<InfRestClient> {
  private final WebServiceModule module;
  private final Provider<Resources> resourcesProvider;

  public WebServiceModule_ProvideInfRestClientFactory(WebServiceModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InfRestClient get() {
    // Resources are fetched on each call, and every call builds a new client.
    return provideInfRestClient(module, resourcesProvider.get());
  }

  public static WebServiceModule_ProvideInfRestClientFactory create(WebServiceModule module,
      Provider<Resources> resourcesProvider) {
    return new WebServiceModule_ProvideInfRestClientFactory(module, resourcesProvider);
  }

  public static InfRestClient provideInfRestClient(WebServiceModule module, Resources resources) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(module.provideInfRestClient(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
