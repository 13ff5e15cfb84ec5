/*
 * Sets the analytics field of PipelineFragment from a provider. injectMembers asks the provider on
 * each call and assigns the value through the static injectAnalytics, which can also set the field
 * on its own.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PipelineFragment_MembersInjector implements MembersInjector<PipelineFragment> {
  private final Provider<Analytics> analyticsProvider;

  public PipelineFragment_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PipelineFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new PipelineFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PipelineFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PipelineFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
