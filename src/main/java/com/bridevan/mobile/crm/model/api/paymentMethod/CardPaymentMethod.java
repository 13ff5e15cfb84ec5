/*
 * Card variant of PaymentMethod: it keeps the order payment token passed to its constructor,
 * exposes it through getToken, and always reports the CARD type.
 */
package com.bridevan.mobile.crm.model.api.paymentMethod;

import com.bridevan.mobile.crm.model.orderPaymentToken.OrderPaymentToken;

public class CardPaymentMethod extends PaymentMethod {

    private OrderPaymentToken mToken;

    public CardPaymentMethod(OrderPaymentToken token) {
        mToken = token;
    }

    @Override
    public PaymentMethodType getType() { return PaymentMethodType.CARD; }

    public OrderPaymentToken getToken() {
        return mToken;
    }
}
