/*
 * Dagger members injector for AddContactNoteActivity. It holds providers for the event bus and
 * Analytics, and injectMembers takes one instance from each, handing the bus to the parent class's
 * injector and writing Analytics into mAnalytics.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactNoteActivity_MembersInjector implements MembersInjector<AddContactNoteActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public AddContactNoteActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<AddContactNoteActivity> create(
      Provider<RxEventBus> eventBusProvider, Provider<Analytics> mAnalyticsProvider) {
    return new AddContactNoteActivity_MembersInjector(eventBusProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddContactNoteActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Static so it can set the field without an injector instance; it works because mAnalytics is
   * package-private in this same package.
   */
  public static void injectMAnalytics(AddContactNoteActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
