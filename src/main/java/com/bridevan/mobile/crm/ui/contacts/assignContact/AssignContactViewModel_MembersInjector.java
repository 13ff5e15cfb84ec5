/*
 * Sets the application and resources fields of an AssignContactViewModel from two providers.
 * create builds the injector, and injectMembers fetches one value from each provider on every
 * call. The static inject methods assign the fields directly, so they can also be used without an
 * injector.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the application and resources fields of an AssignContactViewModel.
 */
public final class AssignContactViewModel_MembersInjector implements MembersInjector<AssignContactViewModel> {
  private final Provider<InfApplication> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  public AssignContactViewModel_MembersInjector(Provider<InfApplication> applicationProvider,
      Provider<Resources> resourcesProvider) {
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AssignContactViewModel> create(
      Provider<InfApplication> applicationProvider, Provider<Resources> resourcesProvider) {
    return new AssignContactViewModel_MembersInjector(applicationProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AssignContactViewModel instance) {
    // Each provider is asked again on every injection, so whether two view models share a value
    // depends on how the provider is scoped.
    injectApplication(instance, applicationProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectApplication(AssignContactViewModel instance,
      InfApplication application) {
    // The field is written directly, so it must not be private in AssignContactViewModel.
    instance.application = application;
  }

  public static void injectResources(AssignContactViewModel instance, Resources resources) {
    instance.resources = resources;
  }
}
