/*
 * Dagger members injector for EditAndReviewOrderFragment: each injectMembers call takes an
 * Analytics instance from the provider and stores it in the fragment's package-visible mAnalytics
 * field through injectMAnalytics.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAndReviewOrderFragment_MembersInjector implements MembersInjector<EditAndReviewOrderFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  public EditAndReviewOrderFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<EditAndReviewOrderFragment> create(
      Provider<Analytics> mAnalyticsProvider) {
    return new EditAndReviewOrderFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(EditAndReviewOrderFragment instance) {
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(EditAndReviewOrderFragment instance, Analytics mAnalytics) {
    // Direct assignment, which works only while the field stays non-private and in this package.
    instance.mAnalytics = mAnalytics;
  }
}
