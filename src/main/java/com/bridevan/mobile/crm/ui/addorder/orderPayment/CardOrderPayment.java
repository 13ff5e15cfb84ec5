/*
 * Card payment for an order, carrying the payment info and the order payment token given at
 * construction, plus a postal code set afterwards; getType always reports CARD.
 */
package com.bridevan.mobile.crm.ui.addorder.orderPayment;

import com.bridevan.mobile.crm.model.orderPaymentToken.OrderPaymentToken;
import com.wepay.android.models.PaymentInfo;

public class CardOrderPayment extends OrderPayment {
    private PaymentInfo mPaymentInfo;
    private OrderPaymentToken mPaymentToken;
    /**
     * Not set by the constructor, so it stays null until setPostalCode is called.
     */
    private String postalCode;

    public CardOrderPayment(PaymentInfo paymentInfo, OrderPaymentToken paymentToken) {
        mPaymentInfo = paymentInfo;
        mPaymentToken = paymentToken;
    }

    @Override
    public Type getType() {
        return Type.CARD;
    }

    public PaymentInfo getPaymentInfo() {
        return mPaymentInfo;
    }

    public OrderPaymentToken getPaymentToken() {
        return mPaymentToken;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
