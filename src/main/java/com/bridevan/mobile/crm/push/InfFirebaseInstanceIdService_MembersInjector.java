/*
 * Dagger members injector for InfFirebaseInstanceIdService: injectMembers takes one InfApplication
 * from the provider and writes it into the package-visible application field through
 * injectApplication. The provider is read on every injectMembers call, so which instance arrives
 * depends on that provider's scope. The static helper lets a component inject without creating an
 * injector.
 */
package com.bridevan.mobile.crm.push;

import com.bridevan.mobile.InfApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfFirebaseInstanceIdService_MembersInjector implements MembersInjector<InfFirebaseInstanceIdService> {
  private final Provider<InfApplication> applicationProvider;

  public InfFirebaseInstanceIdService_MembersInjector(Provider<InfApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InfFirebaseInstanceIdService> create(
      Provider<InfApplication> applicationProvider) {
    return new InfFirebaseInstanceIdService_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(InfFirebaseInstanceIdService instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(
      InfFirebaseInstanceIdService instance, InfApplication application) {
    instance.application = application;
  }
}
