/*
 * Sets the six injected fields of CardUploadManager from Dagger providers. The constructor and
 * create only keep the providers. injectMembers asks each one for an instance and passes it to the
 * matching static setter, in the order application, settings, service, realm manager, event bus,
 * device registration repository. The manager's constructor uses realmManager, eventBus and
 * deviceRegistrationRepository straight after its own injection call, so those fields have to be
 * set by then.
 */
package com.bridevan.mobile.crm.ui.snap.uploads;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.data.device.DeviceRegistrationRepository;
import com.bridevan.mobile.crm.services.CardReaderService;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so one injector can serve any number of managers.
 */
public final class CardUploadManager_MembersInjector implements MembersInjector<CardUploadManager> {
  private final Provider<InfApplication> applicationProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<CardReaderService> serviceProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

  /**
   * No provider is called here; a provider that fails does so only when injectMembers runs.
   */
  public CardUploadManager_MembersInjector(
      Provider<InfApplication> applicationProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CardReaderService> serviceProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<RxEventBus> eventBusProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.serviceProvider = serviceProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.deviceRegistrationRepositoryProvider = deviceRegistrationRepositoryProvider;
  }

  public static MembersInjector<CardUploadManager> create(
      Provider<InfApplication> applicationProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<CardReaderService> serviceProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<RxEventBus> eventBusProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider) {
    return new CardUploadManager_MembersInjector(
        applicationProvider,
        appSettingsProvider,
        serviceProvider,
        realmManagerProvider,
        eventBusProvider,
        deviceRegistrationRepositoryProvider);
  }

  /**
   * Each call fetches values from the providers again and overwrites all six fields, so injecting
   * one manager twice replaces its dependencies. Whether the replacements are the same objects
   * depends on each provider's scope.
   */
  @Override
  public void injectMembers(CardUploadManager instance) {
    injectApplication(instance, applicationProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectService(instance, serviceProvider.get());
    injectRealmManager(instance, realmManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDeviceRegistrationRepository(instance, deviceRegistrationRepositoryProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, which needs this class to share the
   * manager's package.
   */
  public static void injectApplication(CardUploadManager instance, InfApplication application) {
    instance.application = application;
  }

  public static void injectAppSettings(CardUploadManager instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  /**
   * The service supplies getApi(), which uploadCard uses for every transcription request.
   */
  public static void injectService(CardUploadManager instance, CardReaderService service) {
    instance.service = service;
  }

  public static void injectRealmManager(CardUploadManager instance, RealmManager realmManager) {
    instance.realmManager = realmManager;
  }

  /**
   * The event bus receives a CardUploadEvent after each card is saved.
   */
  public static void injectEventBus(CardUploadManager instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDeviceRegistrationRepository(
      CardUploadManager instance, DeviceRegistrationRepository deviceRegistrationRepository) {
    instance.deviceRegistrationRepository = deviceRegistrationRepository;
  }
}
