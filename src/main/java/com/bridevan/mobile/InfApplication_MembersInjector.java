/*
 * Fills fourteen fields of an already existing InfApplication with dependencies drawn from Dagger
 * providers. The constructor, or create, stores one provider per field. injectMembers then calls
 * get() on each provider in a fixed order and writes the value through a matching static setter.
 * The setters assign InfApplication's fields directly, so those fields cannot be private. This
 * class sits in the same package so it can reach them. Code that reads these fields on the
 * application depends on injectMembers having run first, because until then each field keeps
 * whatever value it held before.
 */
package com.bridevan.mobile;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.rest.manager.ProductsManager;
import com.bridevan.mobile.crm.api.rest.manager.SettingsManager;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.config.InfBuildConfig;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.data.device.DeviceRegistrationRepository;
import com.bridevan.mobile.crm.data.opportunities.StagesRepository;
import com.bridevan.mobile.crm.services.CardReaderService;
import com.bridevan.mobile.crm.services.RemoteConfigService;
import com.bridevan.mobile.crm.ui.permissions.PermissionsRepository;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfApplication_MembersInjector implements MembersInjector<InfApplication> {
  /**
   * Providers are held rather than resolved values. Each is read once per injectMembers call, so
   * whether two injected instances share an object depends on that provider's own scoping.
   */
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<ProductsManager> mProductsManagerProvider;

  private final Provider<InfBuildConfig> infBuildConfigProvider;

  private final Provider<CardReaderService> cardReaderApiServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<ISLProfileManager> islProfileManagerProvider;

  private final Provider<InfOAuthClient> infOAuthClientProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<StagesRepository> stagesRepositoryProvider;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  /**
   * There are fourteen providers in all, one per injected field, each final and set only by the
   * constructor.
   */
  private final Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;

  /**
   * Every parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile rather than assigning the wrong field.
   */
  public InfApplication_MembersInjector(
      Provider<Analytics> mAnalyticsProvider,
      Provider<ProductsManager> mProductsManagerProvider,
      Provider<InfBuildConfig> infBuildConfigProvider,
      Provider<CardReaderService> cardReaderApiServiceProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<RxEventBus> eventBusProvider,
      Provider<ISLProfileManager> islProfileManagerProvider,
      Provider<InfOAuthClient> infOAuthClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<StagesRepository> stagesRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mProductsManagerProvider = mProductsManagerProvider;
    this.infBuildConfigProvider = infBuildConfigProvider;
    this.cardReaderApiServiceProvider = cardReaderApiServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.islProfileManagerProvider = islProfileManagerProvider;
    this.infOAuthClientProvider = infOAuthClientProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.stagesRepositoryProvider = stagesRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.deviceRegistrationRepositoryProvider = deviceRegistrationRepositoryProvider;
  }

  /**
   * Returns the same object the constructor would build, typed as the MembersInjector interface.
   * Its parameter order matches the constructor exactly.
   */
  public static MembersInjector<InfApplication> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<ProductsManager> mProductsManagerProvider,
      Provider<InfBuildConfig> infBuildConfigProvider,
      Provider<CardReaderService> cardReaderApiServiceProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<RxEventBus> eventBusProvider,
      Provider<ISLProfileManager> islProfileManagerProvider,
      Provider<InfOAuthClient> infOAuthClientProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<StagesRepository> stagesRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider) {
    return new InfApplication_MembersInjector(
        mAnalyticsProvider,
        mProductsManagerProvider,
        infBuildConfigProvider,
        cardReaderApiServiceProvider,
        appSettingsProvider,
        remoteConfigServiceProvider,
        eventBusProvider,
        islProfileManagerProvider,
        infOAuthClientProvider,
        settingsManagerProvider,
        realmManagerProvider,
        stagesRepositoryProvider,
        permissionsRepositoryProvider,
        deviceRegistrationRepositoryProvider);
  }

  /**
   * Resolves each provider and assigns the value immediately, in declaration order. If one
   * provider's get() throws, the fields assigned before it stay set and the later ones keep their
   * prior values. There is no null check here, so a null from a provider is stored as it is.
   */
  @Override
  public void injectMembers(InfApplication instance) {
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMProductsManager(instance, mProductsManagerProvider.get());
    // Each line pairs one provider with its setter. Adding a dependency needs a new field, new
    // constructor and create parameters, a setter and a line here; otherwise the new field is
    // never written.
    injectInfBuildConfig(instance, infBuildConfigProvider.get());
    injectCardReaderApiService(instance, cardReaderApiServiceProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectIslProfileManager(instance, islProfileManagerProvider.get());
    injectInfOAuthClient(instance, infOAuthClientProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectRealmManager(instance, realmManagerProvider.get());
    injectStagesRepository(instance, stagesRepositoryProvider.get());
    injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    // This is the last assignment. Once it returns, all fourteen fields have been written.
    injectDeviceRegistrationRepository(instance, deviceRegistrationRepositoryProvider.get());
  }

  /**
   * The static setters let other code set a single field without building the whole injector. Each
   * one simply overwrites the field, replacing any earlier value.
   */
  public static void injectMAnalytics(InfApplication instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMProductsManager(
      InfApplication instance, ProductsManager mProductsManager) {
    instance.mProductsManager = mProductsManager;
  }

  public static void injectInfBuildConfig(InfApplication instance, InfBuildConfig infBuildConfig) {
    instance.infBuildConfig = infBuildConfig;
  }

  public static void injectCardReaderApiService(
      InfApplication instance, CardReaderService cardReaderApiService) {
    // The field on InfApplication is named cardReaderApiService while its type is
    // CardReaderService. Renaming the field means changing this setter too.
    instance.cardReaderApiService = cardReaderApiService;
  }

  public static void injectAppSettings(InfApplication instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectRemoteConfigService(
      InfApplication instance, RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }

  public static void injectEventBus(InfApplication instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectIslProfileManager(
      InfApplication instance, ISLProfileManager islProfileManager) {
    instance.islProfileManager = islProfileManager;
  }

  public static void injectInfOAuthClient(
      InfApplication instance, InfOAuthClient infOAuthClient) {
    instance.infOAuthClient = infOAuthClient;
  }

  public static void injectSettingsManager(
      InfApplication instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectRealmManager(InfApplication instance, RealmManager realmManager) {
    instance.realmManager = realmManager;
  }

  public static void injectStagesRepository(
      InfApplication instance, StagesRepository stagesRepository) {
    instance.stagesRepository = stagesRepository;
  }

  public static void injectPermissionsRepository(
      InfApplication instance, PermissionsRepository permissionsRepository) {
    instance.permissionsRepository = permissionsRepository;
  }

  public static void injectDeviceRegistrationRepository(
      InfApplication instance, DeviceRegistrationRepository deviceRegistrationRepository) {
    instance.deviceRegistrationRepository = deviceRegistrationRepository;
  }
}
