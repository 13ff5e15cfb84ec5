/*
 * Exposes CommunicationModule.providesSmsManager as a Factory: get() delegates to the static
 * helper, which calls the module and refuses a null result.
 */
package com.bridevan.mobile.crm.communication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationModule_ProvidesSmsManagerFactory implements Factory<SmsManager> {
  private final CommunicationModule module;

  public CommunicationModule_ProvidesSmsManagerFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public SmsManager get() {
    // The module method is invoked on every call; this class caches nothing.
    return providesSmsManager(module);
  }

  public static CommunicationModule_ProvidesSmsManagerFactory create(CommunicationModule module) {
    return new CommunicationModule_ProvidesSmsManagerFactory(module);
  }

  /**
   * Static entry point for callers holding only the module; a null makes checkNotNull throw.
   */
  public static SmsManager providesSmsManager(CommunicationModule instance) {
    return Preconditions.checkNotNull(instance.providesSmsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
