/*
 * Dagger members injector for BaseEditReviewOrderListItemViewModel: each injectMembers call takes
 * a Resources value from the provider and passes it to injectMResources, which writes the
 * package-visible mResources field directly.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEditReviewOrderListItemViewModel_MembersInjector implements MembersInjector<BaseEditReviewOrderListItemViewModel> {
  private final Provider<Resources> mResourcesProvider;

  public BaseEditReviewOrderListItemViewModel_MembersInjector(Provider<Resources> mResourcesProvider) {
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<BaseEditReviewOrderListItemViewModel> create(
      Provider<Resources> mResourcesProvider) {
    return new BaseEditReviewOrderListItemViewModel_MembersInjector(mResourcesProvider);
  }

  @Override
  public void injectMembers(BaseEditReviewOrderListItemViewModel instance) {
    injectMResources(instance, mResourcesProvider.get());
  }

  public static void injectMResources(BaseEditReviewOrderListItemViewModel instance,
      Resources mResources) {
    // Plain field assignment, possible only because this class shares the view model's package and
    // the field is not private.
    instance.mResources = mResources;
  }
}
