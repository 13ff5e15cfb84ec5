/*
 * Supplies an EditContactActivity with its event bus, analytics, feature flag manager, Realm
 * manager and card reader service, taking each from its own Provider. injectMembers calls get() on
 * every provider once per call, in a fixed order, and hands each result to a setter. The event bus
 * goes through the shared InfActionbarActivity_MembersInjector helper; the other four are written
 * straight into the activity's fields by this class's static inject methods. Those static methods
 * can also be called alone to set a single field without touching the providers.
 */
package com.bridevan.mobile.crm.activity.contact.edit;

import com.bridevan.mobile.crm.activity.InfActionbarActivity_MembersInjector;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.config.FeatureFlagManager;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.services.CardReaderService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers, so each injectMembers call fetches fresh values from them rather than
 * reusing anything from an earlier call.
 */
public final class EditContactActivity_MembersInjector implements MembersInjector<EditContactActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<CardReaderService> serviceProvider;

  public EditContactActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RealmManager> realmManagerProvider, Provider<CardReaderService> serviceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor; the arguments must be given in the
   * same order as the fields.
   */
  public static MembersInjector<EditContactActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RealmManager> realmManagerProvider, Provider<CardReaderService> serviceProvider) {
    return new EditContactActivity_MembersInjector(eventBusProvider, mAnalyticsProvider, featureFlagManagerProvider, realmManagerProvider, serviceProvider);
  }

  @Override
  public void injectMembers(EditContactActivity instance) {
    // The event bus field belongs to the parent activity type, so its setter lives in that type's
    // injector; the field is set first, before the four fields this class owns.
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectRealmManager(instance, realmManagerProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Each static setter only assigns a field, so any value passed in, null included, is stored as
   * given.
   */
  public static void injectMAnalytics(EditContactActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectFeatureFlagManager(EditContactActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRealmManager(EditContactActivity instance, RealmManager realmManager) {
    instance.realmManager = realmManager;
  }

  public static void injectService(EditContactActivity instance, CardReaderService service) {
    instance.service = service;
  }
}
