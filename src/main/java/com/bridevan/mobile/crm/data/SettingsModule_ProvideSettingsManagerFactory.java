/*
 * Adapts SettingsModule.provideSettingsManager to Dagger's Factory interface: get calls the static
 * proxy with the module passed to the constructor or create.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.crm.api.rest.manager.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideSettingsManagerFactory implements Factory<SettingsManager> {
  private final SettingsModule module;

  public SettingsModule_ProvideSettingsManagerFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsManager get() {  
    return provideSettingsManager(module);
  }

  public static SettingsModule_ProvideSettingsManagerFactory create(SettingsModule module) {  
    return new SettingsModule_ProvideSettingsManagerFactory(module);
  }
  
  /** Proxies {@link SettingsModule#provideSettingsManager()}. */
  public static SettingsManager provideSettingsManager(SettingsModule instance) {
    // Holds no SettingsManager between calls, so every get returns a newly built one. A null from
    // the module method throws with the message shown, not reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
