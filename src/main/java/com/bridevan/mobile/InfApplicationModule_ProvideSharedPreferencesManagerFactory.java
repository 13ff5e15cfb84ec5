/*
 * Builds a SharedPreferencesManager for Dagger from the module, using an InfApplication obtained
 * through its provider as input. get() resolves the provider, passes that instance to the module's
 * provideSharedPreferencesManager method and null-checks the result. Nothing is cached here, so
 * each call reaches the module again.
 */
package com.bridevan.mobile;

import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfApplicationModule_ProvideSharedPreferencesManagerFactory
    implements Factory<SharedPreferencesManager> {
  private final InfApplicationModule module;

  private final Provider<InfApplication> applicationProvider;

  public InfApplicationModule_ProvideSharedPreferencesManagerFactory(
      InfApplicationModule module, Provider<InfApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // The application is fetched only when a manager is requested, not when the factory is built.
    return provideSharedPreferencesManager(module, applicationProvider.get());
  }

  public static InfApplicationModule_ProvideSharedPreferencesManagerFactory create(
      InfApplicationModule module, Provider<InfApplication> applicationProvider) {
    return new InfApplicationModule_ProvideSharedPreferencesManagerFactory(
        module, applicationProvider);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(
      InfApplicationModule instance, InfApplication application) {
    // Fails with a NullPointerException and this message when the module returns a null manager.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferencesManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
