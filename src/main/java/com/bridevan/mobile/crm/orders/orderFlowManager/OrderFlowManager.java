/*
 * Common contract for a flow that builds a new order and one that pays an existing order, so
 * callers can read the total, contact and subscription state and build the pay request without
 * knowing which flow they hold.
 */
package com.bridevan.mobile.crm.orders.orderFlowManager;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.api.PayOrderApiModel;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.OrderPayment;

import java.math.BigDecimal;

public interface OrderFlowManager {
    Contact getContact();

    BigDecimal getGrandTotal();
    boolean getHasSubscriptionProducts();

    void setOrderPayment(OrderPayment orderPayment);
    OrderPayment getOrderPayment();

    void setOrderId(Integer orderId);

    Integer getOrderId();

    /**
     * May return null; AddOrderFlowManager always does.
     */
    InfContactModel getInfContact();

    PayOrderApiModel getPayOrderModel();
}
