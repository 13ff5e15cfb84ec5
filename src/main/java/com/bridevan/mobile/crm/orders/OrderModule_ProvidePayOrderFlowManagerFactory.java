/*
 * Supplies PayOrderFlowManager by asking the module on every get(); this class caches nothing.
 */
package com.bridevan.mobile.crm.orders;

import com.bridevan.mobile.crm.orders.orderFlowManager.PayOrderFlowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvidePayOrderFlowManagerFactory
    implements Factory<PayOrderFlowManager> {
  private final OrderModule module;

  public OrderModule_ProvidePayOrderFlowManagerFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public PayOrderFlowManager get() {
    return providePayOrderFlowManager(module);
  }

  public static OrderModule_ProvidePayOrderFlowManagerFactory create(OrderModule module) {
    return new OrderModule_ProvidePayOrderFlowManagerFactory(module);
  }

  public static PayOrderFlowManager providePayOrderFlowManager(OrderModule instance) {
    // Throws NullPointerException with this message when the module holds a manager that is not a
    // PayOrderFlowManager, because the module returns null in that case.
    return Preconditions.checkNotNull(
        instance.providePayOrderFlowManager(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
