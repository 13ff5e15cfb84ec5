/*
 * Fills the featureFlagManager and analytics fields of a ReviewViewModel from two Dagger
 * providers. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. It then calls get() on each provider, feature flags first, and passes each
 * result to its static setter, which writes the package-visible field directly.
 */
package com.bridevan.mobile.crm.ui.snap.review;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.config.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewViewModel_MembersInjector implements MembersInjector<ReviewViewModel> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ReviewViewModel_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ReviewViewModel> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new ReviewViewModel_MembersInjector(featureFlagManagerProvider, analyticsProvider);
  }

  /**
   * Overwrites both fields on every call, even if they were already set.
   */
  @Override
  public void injectMembers(ReviewViewModel instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectFeatureFlagManager(
      ReviewViewModel instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectAnalytics(ReviewViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
