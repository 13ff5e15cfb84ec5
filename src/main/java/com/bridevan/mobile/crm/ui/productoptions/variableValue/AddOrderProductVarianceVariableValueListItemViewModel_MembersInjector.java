/*
 * Dagger members injector that fills the view model's mResources field: injectMembers takes a
 * value from the provider for each instance and passes it to the static setter, which assigns the
 * field directly.
 */
package com.bridevan.mobile.crm.ui.productoptions.variableValue;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderProductVarianceVariableValueListItemViewModel_MembersInjector implements MembersInjector<AddOrderProductVarianceVariableValueListItemViewModel> {
  private final Provider<Resources> mResourcesProvider;

  public AddOrderProductVarianceVariableValueListItemViewModel_MembersInjector(
      Provider<Resources> mResourcesProvider) {
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<AddOrderProductVarianceVariableValueListItemViewModel> create(
      Provider<Resources> mResourcesProvider) {
    return new AddOrderProductVarianceVariableValueListItemViewModel_MembersInjector(mResourcesProvider);
  }

  @Override
  public void injectMembers(AddOrderProductVarianceVariableValueListItemViewModel instance) {
    // The provider is asked once per injected instance, so its scope decides whether instances
    // share one Resources.
    injectMResources(instance, mResourcesProvider.get());
  }

  public static void injectMResources(
      AddOrderProductVarianceVariableValueListItemViewModel instance, Resources mResources) {
    // A direct field write, which needs the field to stay non-private and in this package.
    instance.mResources = mResources;
  }
}
