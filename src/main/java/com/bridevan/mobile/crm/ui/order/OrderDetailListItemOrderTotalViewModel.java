/*
 * Formats the order total as a dollar string for the total row. getTotal is null until setOrder
 * supplies an order, and setOrder notifies bindings to reread it.
 */
package com.bridevan.mobile.crm.ui.order;

import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.util.CurrencyUtils;

/**
 * Total row: the order's total.
 */
public class OrderDetailListItemOrderTotalViewModel extends OrderDetailListItemViewModel {

    private OrderModel mOrder;

    public void setOrder(OrderModel order) {
        mOrder = order;
        notifyChange();
    }

    public String getTotal() {
        return mOrder != null ? CurrencyUtils.formatDollarString(mOrder.getTotal()) : null;
    }
}
