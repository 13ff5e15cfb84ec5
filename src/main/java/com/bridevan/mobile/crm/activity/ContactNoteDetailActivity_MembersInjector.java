/*
 * Injects ContactNoteDetailActivity from two stored providers. injectMembers sets the inherited
 * event bus through InfActionbarActivity_MembersInjector's static setter, then sets mAnalytics
 * through its own setter, taking a new object from each provider on each call.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactNoteDetailActivity_MembersInjector implements MembersInjector<ContactNoteDetailActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public ContactNoteDetailActivity_MembersInjector(Provider<RxEventBus> eventBusProvider, Provider<Analytics> mAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ContactNoteDetailActivity> create(Provider<RxEventBus> eventBusProvider, Provider<Analytics> mAnalyticsProvider) {
    return new ContactNoteDetailActivity_MembersInjector(eventBusProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ContactNoteDetailActivity instance) {
    // The event bus field belongs to InfActionbarActivity, so it is set with that class's
    // injector.
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(ContactNoteDetailActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
