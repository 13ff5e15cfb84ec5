/*
 * Wraps one OrderFlowManager passed in at construction and offers it under its base type and two
 * narrower types, each kept once per AddOrderComponent through @PerOrder.
 */
package com.bridevan.mobile.crm.orders;

import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.PayOrderFlowManager;

import dagger.Provides;

@dagger.Module
public class OrderModule {
    private OrderFlowManager mFlowManager;

    public OrderModule(OrderFlowManager flowManager) {
        mFlowManager = flowManager;
    }

    @PerOrder
    @Provides
    OrderFlowManager provideOrderFlowManager() {
        return mFlowManager;
    }

    @PerOrder
    @Provides
    AddOrderFlowManager provideAddOrderFlowManager() {
        // Returns null when the held manager is not this type. The factory's non-null check then
        // throws rather than injecting null.
        return mFlowManager instanceof AddOrderFlowManager ? (AddOrderFlowManager) mFlowManager : null;
    }

    @PerOrder
    @Provides
    PayOrderFlowManager providePayOrderFlowManager() {
        return mFlowManager instanceof PayOrderFlowManager ? (PayOrderFlowManager) mFlowManager : null;
    }
}
