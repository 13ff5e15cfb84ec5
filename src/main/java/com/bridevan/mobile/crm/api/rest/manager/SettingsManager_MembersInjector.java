/*
 * Supplies a SettingsManager with its BridevanService and AppSettings. injectMembers takes one
 * value from each provider and assigns it through the static setters, which write the
 * package-visible fields directly.
 */
package com.bridevan.mobile.crm.api.rest.manager;

import com.bridevan.mobile.crm.services.BridevanService;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsManager_MembersInjector
    implements MembersInjector<SettingsManager> {
  private final Provider<BridevanService> serviceProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  public SettingsManager_MembersInjector(
      Provider<BridevanService> serviceProvider,
      Provider<AppSettings> mAppSettingsProvider) {
    this.serviceProvider = serviceProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<SettingsManager> create(
      Provider<BridevanService> serviceProvider,
      Provider<AppSettings> mAppSettingsProvider) {
    return new SettingsManager_MembersInjector(
        serviceProvider, mAppSettingsProvider);
  }

  @Override
  public void injectMembers(SettingsManager instance) {
    // The service is set before the settings, and each injection makes its own get call on both
    // providers.
    injectService(instance, serviceProvider.get());
    injectMAppSettings(instance, mAppSettingsProvider.get());
  }

  public static void injectService(
      SettingsManager instance, BridevanService service) {
    instance.service = service;
  }

  /**
   * Callable without an injector instance. It replaces whatever value the field held.
   */
  public static void injectMAppSettings(
      SettingsManager instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }
}
