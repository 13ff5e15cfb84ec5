/*
 * Fills the Resources field of an option header view model. injectMembers takes a Resources
 * instance from the provider on each call and writes it straight into the field.
 */
package com.bridevan.mobile.crm.ui.productoptions.optionHeader;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderProductVarianceOptionHeaderListItemViewModel_MembersInjector implements MembersInjector<AddOrderProductVarianceOptionHeaderListItemViewModel> {
  private final Provider<Resources> mResourcesProvider;

  public AddOrderProductVarianceOptionHeaderListItemViewModel_MembersInjector(Provider<Resources> mResourcesProvider) {
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<AddOrderProductVarianceOptionHeaderListItemViewModel> create(Provider<Resources> mResourcesProvider) {
    return new AddOrderProductVarianceOptionHeaderListItemViewModel_MembersInjector(mResourcesProvider);
  }

  @Override
  public void injectMembers(AddOrderProductVarianceOptionHeaderListItemViewModel instance) {
    injectMResources(instance, mResourcesProvider.get());
  }

  /**
   * Static so the assignment can be made without an injector instance. It works only because the
   * field is package-private and this class shares its package.
   */
  public static void injectMResources(AddOrderProductVarianceOptionHeaderListItemViewModel instance,
      Resources mResources) {
    instance.mResources = mResources;
  }
}
