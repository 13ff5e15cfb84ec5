/*
 * Supplies an Application to Dagger by taking an InfApplication from the injected provider and
 * passing it to the module's provideApplication method. The result is checked for null. Both the
 * provider and the module are consulted on every get(), so which instance comes back depends on
 * them and not on this class.
 */
package com.bridevan.mobile;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final InfApplicationModule module;

  private final Provider<InfApplication> applicationProvider;

  public InfApplicationModule_ProvideApplicationFactory(
      InfApplicationModule module, Provider<InfApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    // The provider is resolved at call time, not in the constructor, so building the factory does
    // not fetch the application.
    return provideApplication(module, applicationProvider.get());
  }

  public static InfApplicationModule_ProvideApplicationFactory create(
      InfApplicationModule module, Provider<InfApplication> applicationProvider) {
    return new InfApplicationModule_ProvideApplicationFactory(module, applicationProvider);
  }

  public static Application provideApplication(
      InfApplicationModule instance, InfApplication application) {
    // A null from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideApplication(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
