/*
 * Abstract base for payment methods, with static factories for its two concrete kinds and a nested
 * type enum. Gson reads and writes the SerializedName strings, fromValue maps the same strings
 * back through a lookup table, and toString returns them.
 */
package com.bridevan.mobile.crm.model.api.paymentMethod;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.orderPaymentToken.OrderPaymentToken;

import java.util.HashMap;
import java.util.Map;

public abstract class PaymentMethod {

    public enum PaymentMethodType {

        @SerializedName("Unknown")
        UNKNOWN("Unknown"),
        @SerializedName("cash")
        CASH("cash"),
        @SerializedName("credit card")
        CARD("credit card");

        private final String mType;
        private static final Map<String, PaymentMethodType> STRING_TO_TYPE_MAP = new HashMap<String, PaymentMethodType>();

        static {
            for (PaymentMethodType type : values()) {
                STRING_TO_TYPE_MAP.put(type.mType, type);
            }
        }

        private PaymentMethodType(String type) {
            mType = type;
        }

        /**
         * Exact, case-sensitive lookup: null or an unmatched string such as "Cash" returns
         * UNKNOWN, never null.
         */
        public static PaymentMethodType fromValue(String type) {
            PaymentMethodType paymentMethodType = STRING_TO_TYPE_MAP.get(type);
            if (null != paymentMethodType) {
                return paymentMethodType;
            }
            return UNKNOWN;
        }

        @Override
        public String toString() {
            return mType;
        }
    }

    public static final CardPaymentMethod newCardPaymentMethod(OrderPaymentToken token) {
        return new CardPaymentMethod(token);
    }

    public static final CashPaymentMethod newCashPaymentMethod() {
        return new CashPaymentMethod();
    }

    public abstract PaymentMethodType getType();
}
