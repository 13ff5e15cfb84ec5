/*
 * Fills the fragment's two @Inject fields, mResources and mAnalytics, from the providers given at
 * construction. Each injectMembers call pulls get() from both providers, resources first, then
 * analytics. It passes the values to static setters that write the fields directly, which is why
 * those fields must be visible within the package rather than private.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.card;

import android.content.res.Resources;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderCardPaymentFragment_MembersInjector implements MembersInjector<AddOrderCardPaymentFragment> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public AddOrderCardPaymentFragment_MembersInjector(Provider<Resources> mResourcesProvider, Provider<Analytics> mAnalyticsProvider) {
    this.mResourcesProvider = mResourcesProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AddOrderCardPaymentFragment> create(Provider<Resources> mResourcesProvider, Provider<Analytics> mAnalyticsProvider) {
    return new AddOrderCardPaymentFragment_MembersInjector(mResourcesProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddOrderCardPaymentFragment instance) {
    injectMResources(instance, mResourcesProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMResources(AddOrderCardPaymentFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMAnalytics(AddOrderCardPaymentFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
