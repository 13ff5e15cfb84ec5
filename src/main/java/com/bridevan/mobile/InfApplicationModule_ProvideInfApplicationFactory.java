/*
 * Presents the module's InfApplication as a Dagger Factory. Each get() forwards to the module
 * through a static helper and fails fast on a null result.
 */
package com.bridevan.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfApplicationModule_ProvideInfApplicationFactory
    implements Factory<InfApplication> {
  private final InfApplicationModule module;

  public InfApplicationModule_ProvideInfApplicationFactory(InfApplicationModule module) {
    this.module = module;
  }

  @Override
  public InfApplication get() {
    return provideInfApplication(module);
  }

  public static InfApplicationModule_ProvideInfApplicationFactory create(
      InfApplicationModule module) {
    return new InfApplicationModule_ProvideInfApplicationFactory(module);
  }

  /**
   * Being static, this can be called with any module instance without building a factory, and
   * get() delegates here.
   */
  public static InfApplication provideInfApplication(InfApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInfApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
