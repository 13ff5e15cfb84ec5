/*
 * Base type for order payments. Each subclass reports its kind through getType, and the static
 * factories build the card and cash variants. The nested Type enum maps kinds to and from their
 * string names, both for Gson and for lookup.
 */
package com.bridevan.mobile.crm.ui.addorder.orderPayment;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.orderPaymentToken.OrderPaymentToken;
import com.wepay.android.models.PaymentInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public abstract class OrderPayment {
    /**
     * Each Gson name matches its toString value, so serialized JSON and fromValue use one
     * spelling.
     */
    public enum Type {
        @SerializedName("Card") CARD("Card"),
        @SerializedName("Cash") CASH("Cash"),
        @SerializedName("Other") OTHER("Other");

        private static final Map<String, Type> STRING_TO_TYPE_MAP = new HashMap<>();

        static {
            for (Type type : values()) {
                STRING_TO_TYPE_MAP.put(type.toString(), type);
            }
        }

        private final String mType;

        Type(String type) {
            mType = type;
        }

        @NonNull
        public static Type fromValue(String type) {
            // Lookup is exact and case-sensitive: Cash gives CASH, while cash, null or unknown
            // text fall back to OTHER, so the result is never null.
            Type result = STRING_TO_TYPE_MAP.get(type);

            if (result == null) {
                result = OTHER;
            }

            return result;
        }

        @Override
        public String toString() {
            return mType;
        }
    }

    public static final CardOrderPayment newCardOrderPayment(PaymentInfo paymentInfo, OrderPaymentToken paymentToken) {
        return new CardOrderPayment(paymentInfo, paymentToken);
    }

    public static final CashOrderPayment newCashOrderPayment(BigDecimal amount) {
        return new CashOrderPayment(amount);
    }

    public abstract Type getType();

}
