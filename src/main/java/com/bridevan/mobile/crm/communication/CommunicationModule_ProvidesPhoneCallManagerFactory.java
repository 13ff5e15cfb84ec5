/*
 * Exposes CommunicationModule.providesPhoneCallManager as a Factory: get() calls the static
 * helper, which asks the module and fails if it returns null.
 */
package com.bridevan.mobile.crm.communication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationModule_ProvidesPhoneCallManagerFactory implements Factory<PhoneCallManager> {
  private final CommunicationModule module;

  public CommunicationModule_ProvidesPhoneCallManagerFactory(CommunicationModule module) {
    this.module = module;
  }

  @Override
  public PhoneCallManager get() {
    // Each call constructs through the module, and every new PhoneCallManager runs its own
    // component injection in its constructor.
    return providesPhoneCallManager(module);
  }

  public static CommunicationModule_ProvidesPhoneCallManagerFactory create(
      CommunicationModule module) {
    return new CommunicationModule_ProvidesPhoneCallManagerFactory(module);
  }

  /**
   * Usable without a factory instance; checkNotNull throws rather than handing out a null
   * PhoneCallManager.
   */
  public static PhoneCallManager providesPhoneCallManager(CommunicationModule instance) {
    return Preconditions.checkNotNull(instance.providesPhoneCallManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
