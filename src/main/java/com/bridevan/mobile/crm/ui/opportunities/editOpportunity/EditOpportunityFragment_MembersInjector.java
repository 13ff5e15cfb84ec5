/*
 * Dagger members injector that fills EditOpportunityFragment's package-visible analytics field.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectAnalytics, which can also set the field directly.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditOpportunityFragment_MembersInjector implements MembersInjector<EditOpportunityFragment> {
  private final Provider<Analytics> analyticsProvider;

  public EditOpportunityFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EditOpportunityFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new EditOpportunityFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(EditOpportunityFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(EditOpportunityFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
