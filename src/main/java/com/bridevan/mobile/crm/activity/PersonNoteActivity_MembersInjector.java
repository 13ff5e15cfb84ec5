/*
 * Fills PersonNoteActivity's injected fields from two Providers. The event bus field belongs to
 * InfActionbarActivity, so it is set through that class's injector, and then Analytics is assigned
 * through injectMAnalytics. Every injectMembers call fetches values from both providers.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonNoteActivity_MembersInjector implements MembersInjector<PersonNoteActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public PersonNoteActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<PersonNoteActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new PersonNoteActivity_MembersInjector(eventBusProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(PersonNoteActivity instance) {
    // The superclass field is injected before the subclass field.
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(PersonNoteActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
