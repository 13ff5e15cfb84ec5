/*
 * Holds string constants naming the stored fields of a product option value, for use in Realm
 * queries. The top-level names are the value's own fields. The nested OPTION class gives dotted
 * paths through the value's option link to the owning option's fields, so a query on values can
 * filter by the properties of their option.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmProductOptionValueModelFields {
    public static final String BRIDEVAN_ID = "bridevanId";
    public static final String NAME = "name";
    public static final String SKU = "sku";
    public static final String PRICE_ADJUSTMENT = "priceAdjustment";
    public static final String IS_DEFAULT = "isDefault";
    public static final String ORDER = "order";

    /**
     * $ names the link field itself; each other constant starts with "option." to reach a field of
     * the linked option.
     */
    public static final class OPTION {
        public static final String $ = "option";
        public static final String BRIDEVAN_ID = "option.bridevanId";
        public static final String NAME = "option.name";
        public static final String LABEL = "option.label";
        public static final String TYPE_VALUE = "option.typeValue";
        public static final String ORDER = "option.order";
        public static final String REQUIRED = "option.required";
        public static final String ERROR_MESSAGE = "option.errorMessage";
        public static final String MIN_CHARS = "option.minChars";
        public static final String MAX_CHARS = "option.maxChars";
        public static final String ALLOW_SPACES = "option.allowSpaces";
        public static final String CAN_CONTAIN_NUMBER = "option.canContainNumber";
        public static final String CAN_CONTAIN_CHARACTER = "option.canContainCharacter";
        public static final String CAN_START_WITH_NUMBER = "option.canStartWithNumber";
        public static final String CAN_START_WITH_CHARACTER = "option.canStartWithCharacter";
        public static final String CAN_END_WITH_NUMBER = "option.canEndWithNumber";
        public static final String CAN_END_WITH_CHARACTER = "option.canEndWithCharacter";
        /**
         * option.values leads from the option back to its list of values, so a path built from it
         * can reach the sibling values of the same option.
         */
        public static final String VALUES = "option.values";
    }
}
