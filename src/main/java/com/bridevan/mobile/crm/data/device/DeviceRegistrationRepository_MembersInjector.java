/*
 * Dagger members injector that fills the three @Inject fields of DeviceRegistrationRepository from
 * providers. The repository's constructor reaches it through the application component.
 * injectMembers pulls one value from each provider per call and assigns it directly to the
 * package-visible field. The static inject methods allow a single field to be set on its own.
 */
package com.bridevan.mobile.crm.data.device;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.services.CardReaderService;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRegistrationRepository_MembersInjector implements MembersInjector<DeviceRegistrationRepository> {
  /**
   * Each provider is asked for a value on every injectMembers call, so any scoping is decided by
   * the component that supplies it.
   */
  private final Provider<InfApplication> applicationProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<CardReaderService> serviceProvider;

  public DeviceRegistrationRepository_MembersInjector(
      Provider<InfApplication> applicationProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CardReaderService> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<DeviceRegistrationRepository> create(
      Provider<InfApplication> applicationProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CardReaderService> serviceProvider) {
    return new DeviceRegistrationRepository_MembersInjector(
        applicationProvider, appSettingsProvider, serviceProvider);
  }

  @Override
  public void injectMembers(DeviceRegistrationRepository instance) {
    // Fields are set one after another without checks. An exception from a provider leaves the
    // later fields unset.
    injectApplication(instance, applicationProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writes the field directly, which requires the field to be non-private and in the same package.
   */
  public static void injectApplication(
      DeviceRegistrationRepository instance, InfApplication application) {
    instance.application = application;
  }

  public static void injectAppSettings(
      DeviceRegistrationRepository instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectService(
      DeviceRegistrationRepository instance, CardReaderService service) {
    instance.service = service;
  }
}
