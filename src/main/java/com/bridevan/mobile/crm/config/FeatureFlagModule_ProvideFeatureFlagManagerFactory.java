/*
 * Dagger factory for FeatureFlagManager. get() takes the application from its provider and passes
 * it to the module's provides method through the static helper. The helper throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.bridevan.mobile.crm.config;

import com.bridevan.mobile.InfApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvideFeatureFlagManagerFactory
    implements Factory<FeatureFlagManager> {
  private final FeatureFlagModule module;
  private final Provider<InfApplication> applicationProvider;

  public FeatureFlagModule_ProvideFeatureFlagManagerFactory(
      FeatureFlagModule module, Provider<InfApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeatureFlagManager get() {
    // Each get() calls the module again, so this factory does not cache the manager itself.
    return provideFeatureFlagManager(module, applicationProvider.get());
  }

  public static FeatureFlagModule_ProvideFeatureFlagManagerFactory create(
          FeatureFlagModule module,
      Provider<InfApplication> applicationProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagManagerFactory(
        module, applicationProvider);
  }

  public static FeatureFlagManager provideFeatureFlagManager(
          FeatureFlagModule instance,
      InfApplication app) {
    return Preconditions.checkNotNull(
        instance.provideFeatureFlagManager(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
