/*
 * Dagger members injector for the Parameter enum: it writes a Resources instance into a constant's
 * resources field, which toString needs to turn the resource id into the config key.
 */
package com.bridevan.mobile.crm.services;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteConfigService_Parameter_MembersInjector
    implements MembersInjector<RemoteConfigService.Parameter> {
  private final Provider<Resources> resourcesProvider;

  public RemoteConfigService_Parameter_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<RemoteConfigService.Parameter> create(
      Provider<Resources> resourcesProvider) {
    return new RemoteConfigService_Parameter_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(RemoteConfigService.Parameter instance) {
    // Assignment only, so a later call on the same constant overwrites the earlier instance.
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectResources(
      RemoteConfigService.Parameter instance, Resources resources) {
    instance.resources = resources;
  }
}
