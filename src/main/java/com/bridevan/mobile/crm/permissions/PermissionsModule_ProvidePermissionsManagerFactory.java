/*
 * Dagger factory for the PermissionsModule binding: get delegates to the static
 * providePermissionsManager, which calls the module method and rejects a null result through
 * Preconditions.checkNotNull. This class caches nothing, so each direct get call creates a new
 * manager.
 */
package com.bridevan.mobile.crm.permissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
  private final PermissionsModule module;

  public PermissionsModule_ProvidePermissionsManagerFactory(PermissionsModule module) {
    this.module = module;
  }

  @Override
  public PermissionsManager get() {
    return providePermissionsManager(module);
  }

  public static PermissionsModule_ProvidePermissionsManagerFactory create(PermissionsModule module) {
    return new PermissionsModule_ProvidePermissionsManagerFactory(module);
  }

  public static PermissionsManager providePermissionsManager(PermissionsModule instance) {
    return Preconditions.checkNotNull(instance.providePermissionsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
