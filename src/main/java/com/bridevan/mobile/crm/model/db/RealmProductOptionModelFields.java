/*
 * Holds string constants naming the stored fields of a product option entity, for use in Realm
 * queries in place of literal field names. The top-level constants name the option's own fields.
 * The nested VALUES class names the option's list of values and, with dotted paths, the fields
 * inside each value, so a query on options can filter by the properties of its values.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmProductOptionModelFields {
    public static final String BRIDEVAN_ID = "bridevanId";
    public static final String LABEL = "label";
    public static final String NAME = "name";
    public static final String TYPE_VALUE = "typeValue";
    public static final String ORDER = "order";
    public static final String REQUIRED = "required";
    public static final String ERROR_MESSAGE = "errorMessage";
    public static final String MIN_CHARS = "minChars";
    public static final String MAX_CHARS = "maxChars";
    public static final String ALLOW_SPACES = "allowSpaces";
    public static final String CAN_CONTAIN_NUMBER = "canContainNumber";
    public static final String CAN_CONTAIN_CHARACTER = "canContainCharacter";
    public static final String CAN_START_WITH_NUMBER = "canStartWithNumber";
    public static final String CAN_START_WITH_CHARACTER = "canStartWithCharacter";
    public static final String CAN_END_WITH_NUMBER = "canEndWithNumber";
    public static final String CAN_END_WITH_CHARACTER = "canEndWithCharacter";

    /**
     * Every constant here starts with "values." so that a query on options follows the link into
     * the linked values rather than matching a field of the option itself.
     */
    public static final class VALUES {
        /**
         * $ is the bare name of the list field, for use where the link field is needed rather than
         * a property nested inside it.
         */
        public static final String $ = "values";
        public static final String BRIDEVAN_ID = "values.bridevanId";
        public static final String NAME = "values.name";
        public static final String SKU = "values.sku";
        public static final String PRICE_ADJUSTMENT = "values.priceAdjustment";
        public static final String IS_DEFAULT = "values.isDefault";
        public static final String ORDER = "values.order";
        public static final String OPTION = "values.option";
    }
}
