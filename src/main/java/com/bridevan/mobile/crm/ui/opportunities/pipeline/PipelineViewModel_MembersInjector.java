/*
 * Fills the five @Inject fields of PipelineViewModel from Dagger Providers. The constructor, or
 * create, stores one provider per dependency. injectMembers takes one instance from each provider
 * and hands it to a static setter that writes the matching field directly. The fields are
 * package-visible, which is why this class sits in the same package.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.config.FeatureFlagManager;
import com.bridevan.mobile.crm.services.BridevanService;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PipelineViewModel_MembersInjector implements MembersInjector<PipelineViewModel> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<BridevanService> serviceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<InfApplication> applicationProvider;

  public PipelineViewModel_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<BridevanService> serviceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<InfApplication> applicationProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Has the same effect as the constructor; it is the static entry point for building an injector
   * from five providers.
   */
  public static MembersInjector<PipelineViewModel> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<BridevanService> serviceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<InfApplication> applicationProvider) {
    return new PipelineViewModel_MembersInjector(
        featureFlagManagerProvider,
        serviceProvider,
        analyticsProvider,
        appSettingsProvider,
        applicationProvider);
  }

  /**
   * Each provider's get is called once per injected instance. The order is free, because each
   * setter writes only its own field.
   */
  @Override
  public void injectMembers(PipelineViewModel instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectService(instance, serviceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * These static setters can also be called without an injector instance, and they store whatever
   * value they are given, including null, with no check.
   */
  public static void injectFeatureFlagManager(
      PipelineViewModel instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectService(PipelineViewModel instance, BridevanService service) {
    instance.service = service;
  }

  public static void injectAnalytics(PipelineViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppSettings(PipelineViewModel instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectApplication(PipelineViewModel instance, InfApplication application) {
    instance.application = application;
  }
}
