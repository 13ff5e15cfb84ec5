/*
 * Calls the module's provider method on every get(), so each call builds a new ProductsManager;
 * this class holds none.
 */
package com.bridevan.mobile.crm.orders;

import com.bridevan.mobile.crm.api.rest.manager.ProductsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsModule_ProvideProductsManagerFactory
    implements Factory<ProductsManager> {
  private final ProductsModule module;

  public ProductsModule_ProvideProductsManagerFactory(ProductsModule module) {
    this.module = module;
  }

  @Override
  public ProductsManager get() {
    return provideProductsManager(module);
  }

  public static ProductsModule_ProvideProductsManagerFactory create(ProductsModule module) {
    return new ProductsModule_ProvideProductsManagerFactory(module);
  }

  public static ProductsManager provideProductsManager(ProductsModule instance) {
    // The module returns a newly constructed object, so this non-null check cannot fail here.
    return Preconditions.checkNotNull(
        instance.provideProductsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
