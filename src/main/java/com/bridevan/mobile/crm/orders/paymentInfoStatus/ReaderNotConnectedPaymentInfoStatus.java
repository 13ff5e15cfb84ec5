/*
 * Status for a disconnected reader, fixed to READER_NOT_CONNECTED, with a mutable flag that
 * records whether a reader is supported at all, as passed to
 * newReaderNotConnectedPaymentInfoStatus.
 */
package com.bridevan.mobile.crm.orders.paymentInfoStatus;

public class ReaderNotConnectedPaymentInfoStatus extends PaymentInfoStatus {

    private boolean mReaderSupported;

    protected ReaderNotConnectedPaymentInfoStatus(boolean isReaderSupported) {
        super(PaymentInfoStatusType.READER_NOT_CONNECTED);
        mReaderSupported = isReaderSupported;
    }

    public boolean isReaderSupported() {
        return mReaderSupported;
    }

    public void setReaderSupported(boolean readerSupported) {
        mReaderSupported = readerSupported;
    }
}
