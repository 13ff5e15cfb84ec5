package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the event bus field of the base class and this class's analytics field.
 */
public final class ContactSearchActivity_MembersInjector implements MembersInjector<ContactSearchActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public ContactSearchActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ContactSearchActivity> create(
      Provider<RxEventBus> eventBusProvider, Provider<Analytics> mAnalyticsProvider) {
    return new ContactSearchActivity_MembersInjector(eventBusProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ContactSearchActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMAnalytics(ContactSearchActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
