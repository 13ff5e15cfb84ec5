/*
 * Dagger members injector for RemoteConfigService: injectMembers pulls the application and a
 * Resources instance from their providers and assigns them to the service's non-private fields.
 * checkGooglePlayServices later uses both of them to build the notification.
 */
package com.bridevan.mobile.crm.services;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteConfigService_MembersInjector
    implements MembersInjector<RemoteConfigService> {
  private final Provider<InfApplication> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  public RemoteConfigService_MembersInjector(
      Provider<InfApplication> applicationProvider, Provider<Resources> resourcesProvider) {
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<RemoteConfigService> create(
      Provider<InfApplication> applicationProvider, Provider<Resources> resourcesProvider) {
    return new RemoteConfigService_MembersInjector(applicationProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(RemoteConfigService instance) {
    // Both providers are queried on every call; nothing is cached here.
    injectApplication(instance, applicationProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectApplication(
      RemoteConfigService instance, InfApplication application) {
    instance.application = application;
  }

  public static void injectResources(
      RemoteConfigService instance, Resources resources) {
    instance.resources = resources;
  }
}
