/*
 * Dagger member injector for ChangeStageFragment: injectMembers pulls an Analytics instance from
 * the provider on each call and writes it directly into the fragment's analytics field, which
 * therefore cannot be private.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeStageFragment_MembersInjector implements MembersInjector<ChangeStageFragment> {
  private final Provider<Analytics> analyticsProvider;

  public ChangeStageFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ChangeStageFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new ChangeStageFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ChangeStageFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ChangeStageFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
