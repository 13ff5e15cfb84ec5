/*
 * Supplies NavDrawerFragment's Analytics field from a Provider: injectMembers fetches a value on
 * each call and assigns it through the static injectMAnalytics.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavDrawerFragment_MembersInjector implements MembersInjector<NavDrawerFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  public NavDrawerFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<NavDrawerFragment> create(Provider<Analytics> mAnalyticsProvider) {
    return new NavDrawerFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(NavDrawerFragment instance) {
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(NavDrawerFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
