/*
 * Dagger member injector for ConfirmOrderFragment that assigns its package-visible mAnalytics
 * field. injectMembers takes a value from the provider on each call, and the static
 * injectMAnalytics sets the field directly from a given instance.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderFragment_MembersInjector implements MembersInjector<ConfirmOrderFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  public ConfirmOrderFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ConfirmOrderFragment> create(
      Provider<Analytics> mAnalyticsProvider) {
    return new ConfirmOrderFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderFragment instance) {
    // The provider is queried per injection, so each fragment gets whatever the provider supplies
    // at that moment.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(
      ConfirmOrderFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
