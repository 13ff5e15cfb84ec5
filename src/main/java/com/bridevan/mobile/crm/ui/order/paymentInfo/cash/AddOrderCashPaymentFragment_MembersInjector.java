/*
 * Sets the fragment's injected Resources and Analytics fields from two providers kept since
 * construction.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.cash;

import android.content.res.Resources;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderCashPaymentFragment_MembersInjector implements MembersInjector<AddOrderCashPaymentFragment> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public AddOrderCashPaymentFragment_MembersInjector(Provider<Resources> mResourcesProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * create builds the same injector as the constructor.
   */
  public static MembersInjector<AddOrderCashPaymentFragment> create(
      Provider<Resources> mResourcesProvider, Provider<Analytics> mAnalyticsProvider) {
    return new AddOrderCashPaymentFragment_MembersInjector(mResourcesProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddOrderCashPaymentFragment instance) {
    // Each injection calls get() once on each provider, resources first, then analytics.
    injectMResources(instance, mResourcesProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must stay non-private within
   * this package.
   */
  public static void injectMResources(AddOrderCashPaymentFragment instance,
      Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMAnalytics(AddOrderCashPaymentFragment instance,
      Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
