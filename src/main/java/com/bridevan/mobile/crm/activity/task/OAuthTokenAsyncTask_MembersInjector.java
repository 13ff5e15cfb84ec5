/*
 * Dagger members injector for OAuthTokenAsyncTask that fills its five injected fields, each from
 * its own Provider. injectMembers asks every provider for a value and hands it to the matching
 * static inject method, which writes the package-private field directly. The static methods can
 * also be called on their own to set a single field.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.rest.manager.SettingsManager;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.data.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAuthTokenAsyncTask_MembersInjector implements MembersInjector<OAuthTokenAsyncTask> {
  private final Provider<InfApplication> applicationProvider;
  private final Provider<Analytics> mAnalyticsProvider;
  private final Provider<SettingsManager> mSettingsManagerProvider;
  private final Provider<RealmManager> mRealmManagerProvider;
  private final Provider<ISLProfileManager> islProfileManagerProvider;

  /**
   * Providers are kept rather than their values, so the values are obtained at injection time, not
   * when the injector is built.
   */
  public OAuthTokenAsyncTask_MembersInjector(Provider<InfApplication> applicationProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SettingsManager> mSettingsManagerProvider,
      Provider<RealmManager> mRealmManagerProvider,
      Provider<ISLProfileManager> islProfileManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mSettingsManagerProvider = mSettingsManagerProvider;
    this.mRealmManagerProvider = mRealmManagerProvider;
    this.islProfileManagerProvider = islProfileManagerProvider;
  }

  public static MembersInjector<OAuthTokenAsyncTask> create(
      Provider<InfApplication> applicationProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<SettingsManager> mSettingsManagerProvider,
      Provider<RealmManager> mRealmManagerProvider,
      Provider<ISLProfileManager> islProfileManagerProvider) {
    return new OAuthTokenAsyncTask_MembersInjector(applicationProvider, mAnalyticsProvider,
        mSettingsManagerProvider, mRealmManagerProvider, islProfileManagerProvider);
  }

  @Override
  public void injectMembers(OAuthTokenAsyncTask instance) {
    // Fields are set in this order: application, analytics, settings manager, realm manager, then
    // profile manager; each get call happens just before its field is written.
    injectApplication(instance, applicationProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMSettingsManager(instance, mSettingsManagerProvider.get());
    injectMRealmManager(instance, mRealmManagerProvider.get());
    injectIslProfileManager(instance, islProfileManagerProvider.get());
  }

  /**
   * Each static method assigns one field and nothing else, so a single field can be set without
   * calling the other providers.
   */
  public static void injectApplication(OAuthTokenAsyncTask instance, InfApplication application) {
    instance.application = application;
  }

  public static void injectMAnalytics(OAuthTokenAsyncTask instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMSettingsManager(OAuthTokenAsyncTask instance,
      SettingsManager mSettingsManager) {
    instance.mSettingsManager = mSettingsManager;
  }

  public static void injectMRealmManager(OAuthTokenAsyncTask instance, RealmManager mRealmManager) {
    instance.mRealmManager = mRealmManager;
  }

  public static void injectIslProfileManager(OAuthTokenAsyncTask instance,
      ISLProfileManager islProfileManager) {
    instance.islProfileManager = islProfileManager;
  }
}
