/*
 * Builds a WePay by fetching an InfBuildConfig from its provider and passing it to the module's
 * provider method.
 */
package com.bridevan.mobile.crm.orders;

import com.bridevan.mobile.crm.core.config.InfBuildConfig;
import com.wepay.android.WePay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WePayModule_ProvideWePayFactory implements Factory<WePay> {
  private final WePayModule module;

  private final Provider<InfBuildConfig> infBuildConfigProvider;

  public WePayModule_ProvideWePayFactory(
      WePayModule module, Provider<InfBuildConfig> infBuildConfigProvider) {
    this.module = module;
    this.infBuildConfigProvider = infBuildConfigProvider;
  }

  @Override
  public WePay get() {
    // Each call builds a new WePay from a freshly fetched InfBuildConfig; this class caches
    // nothing.
    return provideWePay(module, infBuildConfigProvider.get());
  }

  public static WePayModule_ProvideWePayFactory create(
      WePayModule module, Provider<InfBuildConfig> infBuildConfigProvider) {
    return new WePayModule_ProvideWePayFactory(module, infBuildConfigProvider);
  }

  public static WePay provideWePay(WePayModule instance, InfBuildConfig infBuildConfig) {
    // The module returns a newly constructed object, so this non-null check cannot fail.
    return Preconditions.checkNotNull(
        instance.provideWePay(infBuildConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
