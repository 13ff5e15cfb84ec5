package com.bridevan.mobile.crm.model.api.payOrderItem;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Models an object that can be used to map the type of object to pay.
 */
public abstract class PayOrderItem {
    /**
     * Supported types of payment objects.
     */
    public enum ItemType {
        /**
         * The SerializedName value must stay equal to the constructor string, so Gson and
         * fromValue agree on the same text.
         */
        @SerializedName("Product")
        PRODUCT("Product"),
        @SerializedName("Subscription")
        SUBSCRIPTION("Subscription"),
        @SerializedName("Tip")
        TIP("Tip"),
        @SerializedName("Discount")
        DISCOUNT("Discount"),
        @SerializedName("Tax")
        TAX("Tax"),
        @SerializedName("Other")
        OTHER("Other");

        /**
         * Filled once in the static block after all constants exist, because values() cannot be
         * read inside the enum constructors.
         */
        private static final Map<String, ItemType> STRING_TO_TYPE_MAP = new HashMap<>();

        static {
            for (ItemType type : values()) {
                STRING_TO_TYPE_MAP.put(type.mType, type);
            }
        }

        private final String mType;

        ItemType(String type) {
            mType = type;
        }

        /**
         * Lookup is exact and case-sensitive. An unknown or null value falls back to OTHER instead
         * of returning null, so "product" maps to OTHER.
         */
        public static ItemType fromValue(String value) {
            ItemType type = STRING_TO_TYPE_MAP.get(value);

            return type == null ? OTHER : type;
        }

        @Override
        public String toString() {
            // Returns the wire string, e.g. "Tax", not the constant name TAX.
            return mType;
        }
    }

    /**
     * Creates a new {@link ProductPayOrderItem}.
     * @param id the product ID.
     * @param name the name of the product.
     * @param quantity the number of products being ordered.
     * @return the new {@link ProductPayOrderItem} object.
     */
    public static final ProductPayOrderItem newProductPayOrderItem(int id, String name, int quantity) {
        // Factory methods only call the public constructors, so both routes produce identical
        // objects.
        return new ProductPayOrderItem(id, name, quantity);
    }

    /**
     * Creates a new {@link SubscriptionPayOrderItem}.
     * @param planId the subscription plan ID.
     * @param productId the associated product ID.
     * @param name the name of the product.
     * @param quantity the number of products being ordered.
     * @return the new {@link SubscriptionPayOrderItem} object.
     */
    public static final SubscriptionPayOrderItem newSubscriptionPayOrderItem(int planId, int productId, String name, int quantity) {
        return new SubscriptionPayOrderItem(planId, productId, name, quantity);
    }

    /**
     * Creates a new {@link TipPayOrderItem}.
     * @return the new {@link TipPayOrderItem} object.
     */
    public static final TipPayOrderItem newTipPayOrderItem() {
        return new TipPayOrderItem();
    }

    /**
     * Creates a new {@link DiscountPayOrderItem}.
     * @return the new {@link DiscountPayOrderItem} object.
     */
    public static final DiscountPayOrderItem newDiscountPayOrderItem() {
        return new DiscountPayOrderItem();
    }

    /**
     * Creates a new {@link TaxPayOrderItem}.
     * @return the new {@link TaxPayOrderItem} object.
     */
    public static final TaxPayOrderItem newTaxPayOrderItem() {
        return new TaxPayOrderItem();
    }

    /**
     * Creates a new {@link OtherPayOrderItem}.
     * @param name the name of the item.
     * @param quantity the quantity of items being ordered.
     * @return the new {@link OtherPayOrderItem} object.
     */
    public static final OtherPayOrderItem newOtherPayOrderItem(String name, int quantity) {
        return new OtherPayOrderItem(name, quantity);
    }

    /**
     * Gets the type of payment item.
     * @return the payment item type of the object.
     * @see ItemType
     */
    public abstract ItemType getItemType();
}
