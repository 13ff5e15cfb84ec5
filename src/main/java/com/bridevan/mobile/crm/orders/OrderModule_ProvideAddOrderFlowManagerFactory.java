/*
 * Supplies AddOrderFlowManager by asking the module on every get(); this class caches nothing.
 */
package com.bridevan.mobile.crm.orders;

import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideAddOrderFlowManagerFactory
    implements Factory<AddOrderFlowManager> {
  private final OrderModule module;

  public OrderModule_ProvideAddOrderFlowManagerFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public AddOrderFlowManager get() {
    return provideAddOrderFlowManager(module);
  }

  public static OrderModule_ProvideAddOrderFlowManagerFactory create(OrderModule module) {
    return new OrderModule_ProvideAddOrderFlowManagerFactory(module);
  }

  public static AddOrderFlowManager provideAddOrderFlowManager(OrderModule instance) {
    // Throws NullPointerException with this message when the module holds a manager that is not an
    // AddOrderFlowManager, because the module returns null in that case.
    return Preconditions.checkNotNull(
        instance.provideAddOrderFlowManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
