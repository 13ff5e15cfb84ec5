/*
 * Dagger factory for the Resources binding: get fetches the Application from its provider and
 * passes it, with the module, to the static provideResources. That method calls the module method
 * and throws if it returns null. Nothing is cached in this class, so each get repeats the lookup,
 * and keeping one Resources per app scope depends on how the component uses this factory.
 */
package com.bridevan.mobile.crm.resource;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ResourceModule module;

  private final Provider<Application> applicationProvider;

  public ResourceModule_ProvideResourcesFactory(
      ResourceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, applicationProvider.get());
  }

  public static ResourceModule_ProvideResourcesFactory create(
      ResourceModule module, Provider<Application> applicationProvider) {
    return new ResourceModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(ResourceModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideResources(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
