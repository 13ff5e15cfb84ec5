/*
 * Fills the fragment's mAnalytics field from a Provider. create wraps a provider; injectMembers
 * asks it for an Analytics on each call and writes it through the static injectMAnalytics. That
 * method assigns the package-visible field directly, so the two classes must share a package.
 */
package com.bridevan.mobile.crm.ui.order.discount;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageDiscountFragment_MembersInjector implements MembersInjector<ManageDiscountFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  public ManageDiscountFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ManageDiscountFragment> create(Provider<Analytics> mAnalytics) {
    return new ManageDiscountFragment_MembersInjector(mAnalytics);
  }

  @Override
  public void injectMembers(ManageDiscountFragment instance) {
    // The provider is asked again for every instance injected.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(ManageDiscountFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
