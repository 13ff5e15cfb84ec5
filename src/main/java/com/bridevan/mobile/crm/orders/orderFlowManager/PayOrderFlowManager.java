/*
 * Pays an order that already exists, described by an OrderModel, instead of building one from a
 * cart. The order id comes from the model's id when that is numeric text. The total and the
 * subscription check read the model, and the contact is the model's InfContactModel rather than a
 * Contact. The pay request carries no line items, only the order id, contact id and payment
 * method.
 */
package com.bridevan.mobile.crm.orders.orderFlowManager;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.model.api.PayOrderApiModel;
import com.bridevan.mobile.crm.model.api.paymentMethod.PaymentMethod;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.CardOrderPayment;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.OrderPayment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PayOrderFlowManager implements OrderFlowManager {

    private OrderModel mOrderModel;
    private OrderPayment mOrderPayment;
    private Integer mOrderId;

    /**
     * The model must not be null, since its id is read here. A non-numeric id leaves mOrderId null
     * until setOrderId supplies one.
     */
    public PayOrderFlowManager(OrderModel orderModel) {
        this.mOrderModel = orderModel;

        try {
            this.mOrderId = Integer.parseInt(orderModel.getBridevanId());
        } catch (NumberFormatException ignored) { }
    }

    /**
     * Always null; this flow exposes its contact through getInfContact.
     */
    @Override
    public Contact getContact() {
        return null;
    }

    /**
     * Taken from the model as stored, with no tax, discount or tip added here.
     */
    @Override
    public BigDecimal getGrandTotal() {
        return BigDecimal.valueOf(mOrderModel.getTotal());
    }

    @Override
    public void setOrderPayment(OrderPayment orderPayment) {
        this.mOrderPayment = orderPayment;
    }

    @Override
    public OrderPayment getOrderPayment() {
        return mOrderPayment;
    }

    @Override
    public void setOrderId(Integer orderId) {
        this.mOrderId = orderId;
    }

    @Override
    public Integer getOrderId() {
        return mOrderId;
    }

    /**
     * Replacing the model does not refresh mOrderId, which keeps the value parsed in the
     * constructor or set later.
     */
    public void setOrderModel(OrderModel orderModel) {
        this.mOrderModel = orderModel;
    }

    public OrderModel getOrderModel() {
        return mOrderModel;
    }

    @Override
    public InfContactModel getInfContact() {
        return mOrderModel != null ? mOrderModel.getContact() : null;
    }

    /**
     * An item counts as a subscription only when its type is exactly "Subscription". A model with
     * no item list gives false.
     */
    @Override
    public boolean getHasSubscriptionProducts() {
        boolean hasSubscriptionProduct = false;

        List<OrderItemModel> orderItemModels = mOrderModel.getItems();

        if (orderItemModels != null) {
            Iterator<OrderItemModel> orderItemModelIterator = orderItemModels.iterator();

            // Iterate through orderItemModels and return true as soon as we find a subscription product.
            while (orderItemModelIterator.hasNext()) {
                OrderItemModel orderItemModel = orderItemModelIterator.next();
                if (orderItemModel.getType().equals("Subscription")) {
                    hasSubscriptionProduct = true;
                    break;
                }
            }
        }
        return hasSubscriptionProduct;
    }

    @Override
    public PayOrderApiModel getPayOrderModel() {
        PayOrderApiModel payOrderApiModel = null;

        InfContactModel contact = getInfContact();

        // Both a payment and a model contact are required, or null is returned.
        if (mOrderPayment != null && contact != null) {
            String date = "";

            // A contact whose id is not numeric text is sent with id 0.
            int contactInfId = 0;
            try {
                contactInfId = Integer.parseInt(contact.getBridevanId());
            } catch (NumberFormatException e) {
                //Don't do anything, the contact does not have an bridevan id
            }

            OrderPayment.Type orderPaymentType = mOrderPayment.getType();
            PaymentMethod paymentMethod = null;

            // Types other than CASH and CARD leave the payment method null.
            switch (orderPaymentType) {
                case CASH:
                    paymentMethod = PaymentMethod.newCashPaymentMethod();
                    break;
                case CARD:
                    CardOrderPayment cardOrderPayment = (CardOrderPayment) mOrderPayment;
                    paymentMethod = PaymentMethod.newCardPaymentMethod(cardOrderPayment.getPaymentToken());
                    break;
            }

            // The request carries an empty date and an empty item list, unlike the new-order flow.
            payOrderApiModel = new PayOrderApiModel(mOrderId, "Mobile Order", contactInfId,
                    paymentMethod, date, new ArrayList<>());
        }

        return payOrderApiModel;
    }
}
