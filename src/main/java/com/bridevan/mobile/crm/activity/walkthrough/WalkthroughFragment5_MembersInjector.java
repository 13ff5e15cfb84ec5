/*
 * Dagger members injector that sets WalkthroughFragment5's analytics field from a provider. The
 * static setter lets a component assign the field without creating an injector instance.
 */
package com.bridevan.mobile.crm.activity.walkthrough;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughFragment5_MembersInjector implements MembersInjector<WalkthroughFragment5> {
  private final Provider<Analytics> mAnalyticsProvider;

  public WalkthroughFragment5_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<WalkthroughFragment5> create(Provider<Analytics> mAnalyticsProvider) {
    return new WalkthroughFragment5_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(WalkthroughFragment5 instance) {
    // Calls get() on every injection, so whether the analytics object is shared depends on the
    // provider's binding.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(WalkthroughFragment5 instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
