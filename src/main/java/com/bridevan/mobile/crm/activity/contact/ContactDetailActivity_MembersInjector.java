/*
 * Fills the dependency fields of a ContactDetailActivity from three providers. injectMembers asks
 * each provider for an instance on every call and writes them in a fixed order: first the event
 * bus through the base class injector, then the analytics and app settings fields. The static
 * inject methods assign one field from a value already in hand, with no provider involved. They
 * write the fields directly, so those fields must be reachable from this package.
 */
package com.bridevan.mobile.crm.activity.contact;

import com.bridevan.mobile.crm.activity.InfActionbarActivity_MembersInjector;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the event bus field of the base class, then this class's analytics and app settings.
 */
public final class ContactDetailActivity_MembersInjector implements MembersInjector<ContactDetailActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  public ContactDetailActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider, Provider<AppSettings> mAppSettingsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ContactDetailActivity> create(
      Provider<RxEventBus> eventBusProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<AppSettings> mAppSettingsProvider) {
    return new ContactDetailActivity_MembersInjector(eventBusProvider, mAnalyticsProvider, mAppSettingsProvider);
  }

  @Override
  public void injectMembers(ContactDetailActivity instance) {
    // The base class field is set first, then this class's own fields. Each get() runs at
    // injection time, so every activity gets whatever its provider returns at that moment.
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMAppSettings(instance, mAppSettingsProvider.get());
  }

  public static void injectMAnalytics(ContactDetailActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMAppSettings(ContactDetailActivity instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }
}
