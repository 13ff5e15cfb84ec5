/*
 * Fills the dependency fields of a RecentActivity from eight Dagger providers. The constructor and
 * the create factory only store the providers; nothing is fetched until injectMembers runs. That
 * method calls get() once on each provider and passes the result to the matching static setter.
 * The event bus goes through InfActionbarActivity_MembersInjector because that field belongs to
 * the superclass; the other seven fields are assigned here directly. The static setters are
 * public, so a single field can also be set without a full injection pass.
 */
package com.bridevan.mobile.crm.activity;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.services.CardReaderService;
import com.bridevan.mobile.crm.ui.permissions.PermissionsRepository;
import com.bridevan.mobile.crm.ui.snap.uploads.CardUploadManager;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. The providers never change after construction, so one
 * injector can serve any number of activities.
 */
public final class RecentActivity_MembersInjector implements MembersInjector<RecentActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<CardUploadManager> uploadManagerProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CardReaderService> serviceProvider;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public RecentActivity_MembersInjector(
      Provider<RxEventBus> eventBusProvider,
      Provider<CardUploadManager> uploadManagerProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CardReaderService> serviceProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.serviceProvider = serviceProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  /**
   * Static factory that returns a new injector over the same eight providers, taken in the same
   * order as the constructor.
   */
  public static MembersInjector<RecentActivity> create(
      Provider<RxEventBus> eventBusProvider,
      Provider<CardUploadManager> uploadManagerProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CardReaderService> serviceProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    return new RecentActivity_MembersInjector(eventBusProvider, uploadManagerProvider, mAnalyticsProvider, mAppSettingsProvider, realmManagerProvider, sharedPreferencesManagerProvider, serviceProvider, permissionsRepositoryProvider);
  }

  @Override
  public void injectMembers(RecentActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectUploadManager(instance, uploadManagerProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMAppSettings(instance, mAppSettingsProvider.get());
    injectRealmManager(instance, realmManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectService(instance, serviceProvider.get());
    injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
  }

  /**
   * Direct field writes like this one need the activity fields to be non-private, which works
   * because both classes share a package.
   */
  public static void injectUploadManager(RecentActivity instance, CardUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }

  public static void injectMAnalytics(RecentActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMAppSettings(RecentActivity instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }

  /**
   * Each setter overwrites whatever the field held, so calling one twice keeps the last value.
   */
  public static void injectRealmManager(RecentActivity instance, RealmManager realmManager) {
    instance.realmManager = realmManager;
  }

  public static void injectSharedPreferencesManager(RecentActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectService(RecentActivity instance, CardReaderService service) {
    instance.service = service;
  }

  public static void injectPermissionsRepository(RecentActivity instance,
      PermissionsRepository permissionsRepository) {
    instance.permissionsRepository = permissionsRepository;
  }
}
