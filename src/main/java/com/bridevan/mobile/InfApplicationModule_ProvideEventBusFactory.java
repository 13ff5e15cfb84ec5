/*
 * Exposes the module's event-bus method as a Dagger Factory. Each get() forwards to the static
 * helper, which calls the module with no other inputs and checks the result.
 */
package com.bridevan.mobile;

import com.bridevan.mobile.crm.core.eventBus.RxEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfApplicationModule_ProvideEventBusFactory implements Factory<RxEventBus> {
  private final InfApplicationModule module;

  public InfApplicationModule_ProvideEventBusFactory(InfApplicationModule module) {
    this.module = module;
  }

  @Override
  public RxEventBus get() {
    return provideEventBus(module);
  }

  public static InfApplicationModule_ProvideEventBusFactory create(InfApplicationModule module) {
    return new InfApplicationModule_ProvideEventBusFactory(module);
  }

  public static RxEventBus provideEventBus(InfApplicationModule instance) {
    // Fails with a NullPointerException and this message if the module hands back null, so the
    // binding is never null.
    return Preconditions.checkNotNull(
        instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
