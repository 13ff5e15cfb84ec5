/*
 * Cash variant of PaymentMethod: it carries no data and reports CASH.
 */
package com.bridevan.mobile.crm.model.api.paymentMethod;

public class CashPaymentMethod extends PaymentMethod {

    @Override
    public PaymentMethodType getType() { return PaymentMethodType.CASH; }
}
