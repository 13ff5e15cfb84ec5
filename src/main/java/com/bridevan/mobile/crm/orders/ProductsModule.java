/*
 * Binds a ProductsManager, built with its no-argument constructor, under the @PerApp annotation.
 */
package com.bridevan.mobile.crm.orders;

import com.bridevan.mobile.PerApp;
import com.bridevan.mobile.crm.api.rest.manager.ProductsManager;

import dagger.Provides;

@dagger.Module
public class ProductsModule {
    @PerApp
    @Provides
    ProductsManager provideProductsManager() {
        return new ProductsManager();
    }
}
