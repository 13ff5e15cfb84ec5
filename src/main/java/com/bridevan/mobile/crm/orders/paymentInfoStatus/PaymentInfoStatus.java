/*
 * Base payment-info status: each instance holds one PaymentInfoStatusType given at construction.
 * Static factories build either a plain status or one of the three subclasses that carry extra
 * data. getError returns null here, and only the two error subclasses override it, so callers can
 * ask any status for a message without casting.
 */
package com.bridevan.mobile.crm.orders.paymentInfoStatus;

public class PaymentInfoStatus {

    public enum PaymentInfoStatusType {READER_NOT_CONNECTED, READER_CONNECTED, READER_READY, SWIPE_DETECTED, TOKENIZING, CARD_READ_SUCCESSFUL, CARD_READ_FAILED, READER_STOPPED, NETWORK_ERROR, CASH, VALID_CARD, SEARCHING, OTHER_CARD_READER_ERROR, OTHER_ERROR}

    private PaymentInfoStatusType mType;

    protected PaymentInfoStatus(PaymentInfoStatusType type) {
        mType = type;
    }

    public PaymentInfoStatusType getPaymentInfoStatusType() {
        return mType;
    }

    /**
     * Builds a status with no extra data, so getError returns null whichever type is passed,
     * including the error types.
     */
    public static final PaymentInfoStatus newPaymentInfoStatus(PaymentInfoStatusType paymentInfoStatusType) {
        return new PaymentInfoStatus(paymentInfoStatusType);
    }

    public static final ReaderNotConnectedPaymentInfoStatus newReaderNotConnectedPaymentInfoStatus(boolean isReaderSupported) {
        return new ReaderNotConnectedPaymentInfoStatus(isReaderSupported);
    }

    public static final OtherCardReaderErrorPaymentInfoStatus newOtherCardReaderErrorPaymentInfoStatus(String errorMessage) {
        return new OtherCardReaderErrorPaymentInfoStatus(errorMessage);
    }

    public static final OtherErrorPaymentInfoStatus newOtherErrorPaymentInfoStatus(String errorMessage) {
        return new OtherErrorPaymentInfoStatus(errorMessage);
    }

    public String getError() {
        return null;
    }

}
