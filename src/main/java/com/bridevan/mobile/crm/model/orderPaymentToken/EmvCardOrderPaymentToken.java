/*
 * Extends the card id with the transaction token from the reader, and fixes the token type to
 * EMV_CARD.
 */
package com.bridevan.mobile.crm.model.orderPaymentToken;

/**
 * Token of a chip card payment: the card id plus the transaction token the reader authorized.
 */
public class EmvCardOrderPaymentToken extends OrderPaymentToken {

    private final String mTransactionToken;

    /**
     * Package-private, so code outside this package gets one through
     * OrderPaymentToken.newEmvCardOrderPaymentToken.
     */
    EmvCardOrderPaymentToken(Long cardId, String transactionToken) {
        super(OrderPaymentTokenType.EMV_CARD, cardId);
        mTransactionToken = transactionToken;
    }

    public String getTransactionToken() {
        return mTransactionToken;
    }
}
