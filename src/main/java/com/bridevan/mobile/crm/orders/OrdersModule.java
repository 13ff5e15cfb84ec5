/*
 * Binds an OrdersManager, built with its no-argument constructor, under the @PerApp annotation.
 */
package com.bridevan.mobile.crm.orders;

import com.bridevan.mobile.PerApp;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;

import dagger.Provides;

@dagger.Module
public class OrdersModule {
    @PerApp
    @Provides
    OrdersManager provideOrdersManager() {
        return new OrdersManager();
    }
}
