/*
 * Produces an InfBuildConfig for Dagger by fetching the InfApplication from its provider and
 * handing it to the module's provideInfBuildConfig method. Each get() reads the provider and calls
 * the module again. Nothing is cached here, so whether repeated calls share one config depends on
 * the module and the provider.
 */
package com.bridevan.mobile;

import com.bridevan.mobile.crm.core.config.InfBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfApplicationModule_ProvideInfBuildConfigFactory
    implements Factory<InfBuildConfig> {
  private final InfApplicationModule module;

  private final Provider<InfApplication> applicationProvider;

  public InfApplicationModule_ProvideInfBuildConfigFactory(
      InfApplicationModule module, Provider<InfApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InfBuildConfig get() {
    // The application is fetched only when a config is requested, not when the factory is
    // constructed.
    return provideInfBuildConfig(module, applicationProvider.get());
  }

  public static InfApplicationModule_ProvideInfBuildConfigFactory create(
      InfApplicationModule module, Provider<InfApplication> applicationProvider) {
    return new InfApplicationModule_ProvideInfBuildConfigFactory(module, applicationProvider);
  }

  public static InfBuildConfig provideInfBuildConfig(
      InfApplicationModule instance, InfApplication application) {
    // A null config from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInfBuildConfig(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
