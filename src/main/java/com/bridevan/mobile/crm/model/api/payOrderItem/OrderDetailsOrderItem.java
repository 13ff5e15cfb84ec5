package com.bridevan.mobile.crm.model.api.payOrderItem;

import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.model.OrderModel;

/**
 * Container model used to link an order item with an order.
 * Keeps the {@link OrderItemModel} and {@link OrderModel} objects as they are.
 */
public class OrderDetailsOrderItem {
    /**
     * Both references are stored as given, not copied, so later changes to them show through.
     */
    private OrderItemModel mOrderItem;
    private OrderModel mOrder;
    /**
     * A section index that the caller chooses; this class does not check or interpret it.
     */
    private int mSection;

    public OrderDetailsOrderItem(OrderItemModel orderItem, OrderModel order, int section) {
        mOrderItem = orderItem;
        mOrder = order;
        mSection = section;
    }

    /**
     * @return the order item object.
     */
    public OrderItemModel getOrderItem() {
        return mOrderItem;
    }

    /**
     * @return the order object.
     */
    public OrderModel getOrder() {
        return mOrder;
    }

    /**
     * Gets the section of the order item.
     * @return the section of the order item.
     */
    public int getSection() {
        return mSection;
    }
}
