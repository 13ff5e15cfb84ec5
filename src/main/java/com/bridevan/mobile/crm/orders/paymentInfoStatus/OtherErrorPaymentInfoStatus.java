/*
 * Payment status for errors outside the card reader: the type is fixed to OTHER_ERROR, and a
 * settable message replaces the base getError result, which is null.
 */
package com.bridevan.mobile.crm.orders.paymentInfoStatus;

public class OtherErrorPaymentInfoStatus extends PaymentInfoStatus {

    private String mError;

    protected OtherErrorPaymentInfoStatus(String error) {
        super(PaymentInfoStatusType.OTHER_ERROR);
        mError = error;
    }

    public void setError(String error) {
        mError = error;
    }

    @Override
    public String getError() {
        return mError;
    }

}
