/*
 * Sets the three injected fields of a SettingsActivity: the event bus through the superclass's
 * injector, then analytics and the profile manager directly. The providers are stored at
 * construction and read only when injectMembers runs, with one get() per field in that order.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<ISLProfileManager> islProfileManagerProvider;

  public SettingsActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<ISLProfileManager> islProfileManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.islProfileManagerProvider = islProfileManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<ISLProfileManager> islProfileManagerProvider) {
    return new SettingsActivity_MembersInjector(eventBusProvider, mAnalyticsProvider, islProfileManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectIslProfileManager(instance, islProfileManagerProvider.get());
  }

  public static void injectMAnalytics(SettingsActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  /**
   * Public so a single field can be assigned without a full pass. The assignment relies on the
   * package-visible field of SettingsActivity.
   */
  public static void injectIslProfileManager(SettingsActivity instance,
      ISLProfileManager islProfileManager) {
    instance.islProfileManager = islProfileManager;
  }
}
