/*
 * Fills the mAnalytics field of a TaxFragment with an Analytics value taken from the Provider
 * passed in at construction. Each injectMembers call asks the provider again, so the provider
 * decides whether fragments share one instance. The static injectMAnalytics sets the field
 * directly.
 */
package com.bridevan.mobile.crm.ui.tax;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxFragment_MembersInjector implements MembersInjector<TaxFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  public TaxFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<TaxFragment> create(Provider<Analytics> mAnalyticsProvider) {
    return new TaxFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(TaxFragment instance) {
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(TaxFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
