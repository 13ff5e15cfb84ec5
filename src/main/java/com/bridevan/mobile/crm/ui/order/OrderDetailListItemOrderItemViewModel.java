/*
 * Holds one order line and formats it for its row: the name as stored, and the amount as a dollar
 * string of the computed line total. Both getters return null until setOrderItem supplies an item,
 * and setOrderItem notifies every binding.
 */
package com.bridevan.mobile.crm.ui.order;

import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.util.CurrencyUtils;

/**
 * Row for an order line that is not a product (tax, shipping, specials): its name and amount.
 */
public class OrderDetailListItemOrderItemViewModel extends OrderDetailListItemViewModel {

    private OrderItemModel mOrderItem;

    public void setOrderItem(OrderItemModel orderItem) {
        mOrderItem = orderItem;
        notifyChange();
    }

    public String getItemName() {
        return mOrderItem != null ? mOrderItem.getName() : null;
    }

    public String getAmount() {
        return mOrderItem != null ? CurrencyUtils.formatDollarString(getLineTotal(mOrderItem)) : null;
    }

    /**
     * Price times quantity, less the line's discount.
     */
    static double getLineTotal(OrderItemModel orderItem) {
        // The product row uses this too. Example: price 4.5, quantity 3 and discount 1.5 give 13.5
        // − 1.5 = 12.0. The argument must not be null.
        return orderItem.getPrice() * orderItem.getQuantity() - orderItem.getDiscount();
    }
}
