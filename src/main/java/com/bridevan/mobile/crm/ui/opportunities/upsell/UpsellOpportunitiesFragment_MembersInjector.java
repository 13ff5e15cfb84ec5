/*
 * Sets the upsell fragment's analytics field from a provider. injectMembers asks the provider on
 * each call and assigns the value through the static injectAnalytics, which can also set the field
 * on its own.
 */
package com.bridevan.mobile.crm.ui.opportunities.upsell;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpsellOpportunitiesFragment_MembersInjector implements MembersInjector<UpsellOpportunitiesFragment> {
  private final Provider<Analytics> analyticsProvider;

  public UpsellOpportunitiesFragment_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<UpsellOpportunitiesFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new UpsellOpportunitiesFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(UpsellOpportunitiesFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(UpsellOpportunitiesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
