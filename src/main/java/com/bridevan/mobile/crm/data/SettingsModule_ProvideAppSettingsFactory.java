/*
 * Adapts SettingsModule.provideAppSettings to Dagger's Factory interface: get and the static proxy
 * both call the module method on the module given at construction.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.crm.util.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideAppSettingsFactory implements Factory<AppSettings> {
  private final SettingsModule module;

  public SettingsModule_ProvideAppSettingsFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public AppSettings get() {  
    return provideAppSettings(module);
  }

  public static SettingsModule_ProvideAppSettingsFactory create(SettingsModule module) {  
    return new SettingsModule_ProvideAppSettingsFactory(module);
  }
  
  /** Proxies {@link SettingsModule#provideAppSettings()}. */
  public static AppSettings provideAppSettings(SettingsModule instance) {
    // Keeps no instance of its own, so each get builds a new AppSettings. A null from the module
    // method fails here with the shown message.
    return Preconditions.checkNotNull(
        instance.provideAppSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
