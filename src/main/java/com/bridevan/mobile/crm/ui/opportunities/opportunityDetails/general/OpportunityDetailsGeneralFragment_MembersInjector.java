/*
 * Fills the fragment's injected analytics field from a provider. injectMembers fetches one
 * Analytics from the provider on each call and hands it to injectAnalytics.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunityDetailsGeneralFragment_MembersInjector implements MembersInjector<OpportunityDetailsGeneralFragment> {
  private final Provider<Analytics> analyticsProvider;

  public OpportunityDetailsGeneralFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OpportunityDetailsGeneralFragment> create(Provider<Analytics> analyticsProvider) {
    return new OpportunityDetailsGeneralFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(OpportunityDetailsGeneralFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so analytics in the fragment must stay visible to this package.
   */
  public static void injectAnalytics(OpportunityDetailsGeneralFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
