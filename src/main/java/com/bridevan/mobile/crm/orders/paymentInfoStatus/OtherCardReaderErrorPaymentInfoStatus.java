/*
 * Payment status for a card-reader failure that has no dedicated type: the type is fixed to
 * OTHER_CARD_READER_ERROR, and the error message can be changed after construction.
 */
package com.bridevan.mobile.crm.orders.paymentInfoStatus;

public class OtherCardReaderErrorPaymentInfoStatus extends PaymentInfoStatus {

    private String mError;

    /**
     * Protected, so code outside this package builds it through
     * PaymentInfoStatus.newOtherCardReaderErrorPaymentInfoStatus.
     */
    protected OtherCardReaderErrorPaymentInfoStatus(String error) {
        super(PaymentInfoStatusType.OTHER_CARD_READER_ERROR);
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
