/*
 * Assigns the no-access activity's application and permissionsRepository fields from two
 * providers. injectMembers draws one value from each provider per call, application first, then
 * the repository, and passes them to static setters that can also be called on their own. create
 * builds an injector the same way as the constructor.
 */
package com.bridevan.mobile.crm.ui.permissions;

import com.bridevan.mobile.InfApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoMobileAppAccessActivity_MembersInjector implements MembersInjector<NoMobileAppAccessActivity> {
  private final Provider<InfApplication> applicationProvider;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public NoMobileAppAccessActivity_MembersInjector(
      Provider<InfApplication> applicationProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  public static MembersInjector<NoMobileAppAccessActivity> create(
      Provider<InfApplication> applicationProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    return new NoMobileAppAccessActivity_MembersInjector(applicationProvider, permissionsRepositoryProvider);
  }

  @Override
  public void injectMembers(NoMobileAppAccessActivity instance) {
    injectApplication(instance, applicationProvider.get());
    injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
  }

  public static void injectApplication(NoMobileAppAccessActivity instance, InfApplication application) {
    instance.application = application;
  }

  public static void injectPermissionsRepository(NoMobileAppAccessActivity instance, PermissionsRepository permissionsRepository) {
    instance.permissionsRepository = permissionsRepository;
  }
}
