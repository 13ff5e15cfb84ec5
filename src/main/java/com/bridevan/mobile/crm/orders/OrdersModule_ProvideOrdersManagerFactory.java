/*
 * Calls the module's provider method on every get(), so each call builds a new OrdersManager; this
 * class holds none.
 */
package com.bridevan.mobile.crm.orders;

import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersModule_ProvideOrdersManagerFactory implements Factory<OrdersManager> {
  private final OrdersModule module;

  public OrdersModule_ProvideOrdersManagerFactory(OrdersModule module) {
    this.module = module;
  }

  @Override
  public OrdersManager get() {
    return provideOrdersManager(module);
  }

  public static OrdersModule_ProvideOrdersManagerFactory create(OrdersModule module) {
    return new OrdersModule_ProvideOrdersManagerFactory(module);
  }

  /**
   * The module returns a newly constructed object, so this non-null check cannot fail here.
   */
  public static OrdersManager provideOrdersManager(OrdersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrdersManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
