/*
 * Supplies StringValidationError with its Resources. create builds an injector around a Provider.
 * Each injectMembers call takes a value from that provider and hands it to injectMResources, which
 * writes the field directly.
 */
package com.bridevan.mobile.crm.core.validation;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StringValidationError_MembersInjector implements MembersInjector<StringValidationError> {
  private final Provider<Resources> mResourcesProvider;

  public StringValidationError_MembersInjector(Provider<Resources> mResourcesProvider) {
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<StringValidationError> create(Provider<Resources> mResourcesProvider) {
    return new StringValidationError_MembersInjector(mResourcesProvider);
  }

  @Override
  public void injectMembers(StringValidationError instance) {
    injectMResources(instance, mResourcesProvider.get());
  }

  public static void injectMResources(StringValidationError instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
