/*
 * Dagger members injector that fills the @Inject fields of OrdersListActivity from four providers.
 * injectMembers first sets the event bus declared on the base activity through
 * InfActionbarActivity_MembersInjector, then the activity's own analytics, settings and
 * preferences fields, calling get on each provider at injection time. The static inject methods
 * assign the fields directly, which requires those fields to stay non-private and this class to
 * stay in the activity's package.
 */
package com.bridevan.mobile.crm.ui.orders;

import com.bridevan.mobile.crm.activity.InfActionbarActivity_MembersInjector;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersListActivity_MembersInjector implements MembersInjector<OrdersListActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public OrdersListActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider, Provider<AppSettings> mAppSettingsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<OrdersListActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider, Provider<AppSettings> mAppSettingsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // Static factory with the same effect as calling the constructor.
    return new OrdersListActivity_MembersInjector(
        eventBusProvider, mAnalyticsProvider, mAppSettingsProvider, sharedPreferencesManagerProvider);}

  @Override
  public void injectMembers(OrdersListActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMAppSettings(instance, mAppSettingsProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectMAnalytics(OrdersListActivity instance, Analytics mAnalytics) {
    // Writes straight to the package-visible field, with no setter involved.
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMAppSettings(OrdersListActivity instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }

  public static void injectSharedPreferencesManager(OrdersListActivity instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
