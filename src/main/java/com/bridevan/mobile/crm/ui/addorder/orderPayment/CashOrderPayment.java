/*
 * Cash payment for an order that records only the amount; getType always reports CASH.
 */
package com.bridevan.mobile.crm.ui.addorder.orderPayment;

import java.math.BigDecimal;

public class CashOrderPayment extends OrderPayment {
    private BigDecimal mAmount;

    public CashOrderPayment(BigDecimal amount) {
        mAmount = amount;
    }

    @Override
    public Type getType() {
        return Type.CASH;
    }

    public BigDecimal getAmount() {
        return mAmount;
    }
}
