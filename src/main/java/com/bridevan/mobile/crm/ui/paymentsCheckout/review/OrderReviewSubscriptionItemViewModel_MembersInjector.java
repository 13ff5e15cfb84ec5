/*
 * Dagger members injector for the subscription row view model. It assigns the package-private
 * resources field from a Provider. Each injectMembers call asks the provider for a value. The
 * static injectResources lets the field be set directly without a provider.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.review;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderReviewSubscriptionItemViewModel_MembersInjector implements MembersInjector<OrderReviewSubscriptionItemViewModel> {
  private final Provider<Resources> resourcesProvider;

  public OrderReviewSubscriptionItemViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<OrderReviewSubscriptionItemViewModel> create(Provider<Resources> resourcesProvider) {
    return new OrderReviewSubscriptionItemViewModel_MembersInjector(resourcesProvider);}

  @Override
  public void injectMembers(OrderReviewSubscriptionItemViewModel instance) {
    // A value is fetched from the provider on every call, then assigned.
    injectResources(instance, resourcesProvider.get());}

  public static void injectResources(OrderReviewSubscriptionItemViewModel instance, Resources resources) {
    instance.resources = resources;}
}
