/*
 * Supplies the module's stored OrderFlowManager on every get(); this class keeps no instance
 * itself.
 */
package com.bridevan.mobile.crm.orders;

import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderFlowManagerFactory
    implements Factory<OrderFlowManager> {
  private final OrderModule module;

  public OrderModule_ProvideOrderFlowManagerFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderFlowManager get() {
    return provideOrderFlowManager(module);
  }

  public static OrderModule_ProvideOrderFlowManagerFactory create(OrderModule module) {
    return new OrderModule_ProvideOrderFlowManagerFactory(module);
  }

  public static OrderFlowManager provideOrderFlowManager(OrderModule instance) {
    // Throws NullPointerException with this message if the module was constructed with a null flow
    // manager.
    return Preconditions.checkNotNull(
        instance.provideOrderFlowManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
