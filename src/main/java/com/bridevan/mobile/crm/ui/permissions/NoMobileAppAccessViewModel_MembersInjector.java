/*
 * Assigns the no-access view model's application and resources fields from two providers.
 * injectMembers takes one value from each provider per call, application before resources, and
 * hands them to static setters that also work on their own. create is a static factory equivalent
 * to the constructor.
 */
package com.bridevan.mobile.crm.ui.permissions;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoMobileAppAccessViewModel_MembersInjector implements MembersInjector<NoMobileAppAccessViewModel> {
  private final Provider<InfApplication> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  public NoMobileAppAccessViewModel_MembersInjector(
      Provider<InfApplication> applicationProvider,
      Provider<Resources> resourcesProvider) {
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<NoMobileAppAccessViewModel> create(
      Provider<InfApplication> applicationProvider,
      Provider<Resources> resourcesProvider) {
    return new NoMobileAppAccessViewModel_MembersInjector(applicationProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(NoMobileAppAccessViewModel instance) {
    // Each call draws values from the providers anew; whether they are the same instances depends
    // on the providers.
    injectApplication(instance, applicationProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectApplication(NoMobileAppAccessViewModel instance, InfApplication application) {
    instance.application = application;
  }

  public static void injectResources(NoMobileAppAccessViewModel instance, Resources resources) {
    instance.resources = resources;
  }
}
