/*
 * Dagger members injector that fills the view model's mResources field from a provider.
 * injectMembers takes a value from the provider on each call and hands it to the static setter,
 * which writes the field directly.
 */
package com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderProductVarianceSubscriptionPlanListItemViewModel_MembersInjector implements MembersInjector<AddOrderProductVarianceSubscriptionPlanListItemViewModel> {
  private final Provider<Resources> mResourcesProvider;

  public AddOrderProductVarianceSubscriptionPlanListItemViewModel_MembersInjector(Provider<Resources> mResourcesProvider) {
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<AddOrderProductVarianceSubscriptionPlanListItemViewModel> create(Provider<Resources> mResourcesProvider) {
    return new AddOrderProductVarianceSubscriptionPlanListItemViewModel_MembersInjector(mResourcesProvider);
  }

  @Override
  public void injectMembers(AddOrderProductVarianceSubscriptionPlanListItemViewModel instance) {
    // The provider is asked once per injected instance; whether instances share one Resources
    // depends on the provider's scope.
    injectMResources(instance, mResourcesProvider.get());
  }

  public static void injectMResources(AddOrderProductVarianceSubscriptionPlanListItemViewModel instance,
      Resources mResources) {
    // A direct field write, so the field must stay non-private and in this package for the
    // injector to compile.
    instance.mResources = mResources;
  }
}
