/*
 * Adapts SettingsModule.provideRemoteConfigService to Dagger's Factory interface: get calls the
 * static proxy with the module fixed at construction.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.crm.services.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final SettingsModule module;

  public SettingsModule_ProvideRemoteConfigServiceFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigService get() {  
    return provideRemoteConfigService(module);
  }

  public static SettingsModule_ProvideRemoteConfigServiceFactory create(SettingsModule module) {  
    return new SettingsModule_ProvideRemoteConfigServiceFactory(module);
  }
  
  /** Proxies {@link SettingsModule#provideRemoteConfigService()}. */
  public static RemoteConfigService provideRemoteConfigService(SettingsModule instance) {
    // Each call builds a fresh RemoteConfigService through the module, since nothing is cached in
    // this factory. A null result throws with the shown message, not returning null to the caller.
    return Preconditions.checkNotNull(
        instance.provideRemoteConfigService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
