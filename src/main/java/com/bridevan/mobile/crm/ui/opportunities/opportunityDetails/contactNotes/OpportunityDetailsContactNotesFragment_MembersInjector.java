package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes;

import com.bridevan.mobile.crm.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics field on the contact notes fragment, which onResume uses.
 */
public final class OpportunityDetailsContactNotesFragment_MembersInjector implements MembersInjector<OpportunityDetailsContactNotesFragment> {
  private final Provider<Analytics> analyticsProvider;

  public OpportunityDetailsContactNotesFragment_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OpportunityDetailsContactNotesFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new OpportunityDetailsContactNotesFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(OpportunityDetailsContactNotesFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(OpportunityDetailsContactNotesFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
