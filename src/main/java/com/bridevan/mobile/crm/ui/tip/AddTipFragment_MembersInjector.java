/*
 * Fills the mAnalytics field of an AddTipFragment with an Analytics value taken from the Provider
 * passed in at construction. injectMembers asks the provider on every call. The static
 * injectMAnalytics assigns the field directly, and create is a static factory that does the same
 * as the constructor.
 */
package com.bridevan.mobile.crm.ui.tip;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTipFragment_MembersInjector implements MembersInjector<AddTipFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  public AddTipFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AddTipFragment> create(Provider<Analytics> mAnalyticsProvider) {
    return new AddTipFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddTipFragment instance) {
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(AddTipFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
