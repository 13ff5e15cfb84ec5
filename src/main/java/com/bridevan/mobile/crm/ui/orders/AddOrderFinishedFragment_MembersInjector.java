/*
 * Sets the fragment's package-visible mAnalytics field from a Provider. injectMembers takes a
 * value from the provider on each call and passes it to the static injectMAnalytics, which can
 * also be called directly with any fragment instance.
 */
package com.bridevan.mobile.crm.ui.orders;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderFinishedFragment_MembersInjector implements MembersInjector<AddOrderFinishedFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  public AddOrderFinishedFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AddOrderFinishedFragment> create(
      Provider<Analytics> mAnalyticsProvider) {
    return new AddOrderFinishedFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddOrderFinishedFragment instance) {
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(
      AddOrderFinishedFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
