/*
 * Pairs a card id with the way the card was read. Outside this package and its subclasses, tokens
 * come only from the two factory methods. With these factories, getOrderPaymentTokenType is
 * EMV_CARD exactly when the object is an EmvCardOrderPaymentToken, which is the type that holds
 * the transaction token.
 */
package com.bridevan.mobile.crm.model.orderPaymentToken;

/**
 * The tokenized card an order is paid with. A card keyed in or swiped gives a standard token; a
 * chip (EMV) card gives an EmvCardOrderPaymentToken that also carries its transaction token.
 */
public class OrderPaymentToken {

    public enum OrderPaymentTokenType {
        STANDARD_CARD,
        EMV_CARD
    }

    private final OrderPaymentTokenType mOrderPaymentTokenType;
    /**
     * A boxed Long, so a null card id is stored as null rather than 0.
     */
    private final Long mCardId;

    protected OrderPaymentToken(OrderPaymentTokenType orderPaymentTokenType, Long cardId) {
        mOrderPaymentTokenType = orderPaymentTokenType;
        mCardId = cardId;
    }

    public static OrderPaymentToken newStandardCardOrderPaymentToken(Long cardId) {
        return new OrderPaymentToken(OrderPaymentTokenType.STANDARD_CARD, cardId);
    }

    public static OrderPaymentToken newEmvCardOrderPaymentToken(Long cardId, String transactionToken) {
        return new EmvCardOrderPaymentToken(cardId, transactionToken);
    }

    public OrderPaymentTokenType getOrderPaymentTokenType() {
        return mOrderPaymentTokenType;
    }

    public Long getCardId() {
        return mCardId;
    }
}
