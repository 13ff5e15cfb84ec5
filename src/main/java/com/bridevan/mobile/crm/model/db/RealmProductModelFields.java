/*
 * Gathers the field-name strings used to build Realm queries over stored products. The top-level
 * constants alias the FIELD_ constants of RealmProductModel. The nested OPTIONS and
 * SUBSCRIPTION_PLANS classes give dotted paths that reach fields of the linked option and plan
 * objects through the product's list fields.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmProductModelFields {
	/**
	 * Each alias holds the same string as its source constant; LONG_DESC and SHORT_DESC read
	 * FIELD_LONG_DESCRIPTION and FIELD_SHORT_DESCRIPTION, whose values are "longDesc" and
	 * "shortDesc".
	 */
	public static final String BRIDEVAN_ID = RealmProductModel.FIELD_BRIDEVAN_ID;
	public static final String CREATION_DATE = RealmProductModel.FIELD_CREATION_DATE;
	public static final String MODIFIED_DATE = RealmProductModel.FIELD_MODIFIED_DATE;
	public static final String NAME = RealmProductModel.FIELD_NAME;
	public static final String LONG_DESC = RealmProductModel.FIELD_LONG_DESCRIPTION;
	public static final String SHORT_DESC = RealmProductModel.FIELD_SHORT_DESCRIPTION;
	public static final String PRICE = RealmProductModel.FIELD_PRICE;
	public static final String SKU = RealmProductModel.FIELD_SKU;
	public static final String URL = RealmProductModel.FIELD_URL;
	public static final String SUBSCRIPTION_ONLY = RealmProductModel.FIELD_SUBSCRIPTION_ONLY;

	/**
	 * $ is the list field itself, and each other path is that name, a dot and the option field.
	 * For example, NAME evaluates to "options" + "." + "name", that is "options.name", and follows
	 * any change to either constant.
	 */
	public static final class OPTIONS {
		public static final String $ = RealmProductModel.FIELD_OPTIONS;
		public static final String BRIDEVAN_ID = $ + "." + RealmProductOptionModel.FIELD_BRIDEVAN_ID;
		public static final String NAME = $ + "." + RealmProductOptionModel.FIELD_NAME;
		public static final String LABEL = $ + "." + RealmProductOptionModel.FIELD_LABEL;
		public static final String ALLOW_SPACES = $ + "." + RealmProductOptionModel.FIELD_ALLOW_SPACES;
		public static final String CAN_CONTAIN_CHARACTER = $ + "." + RealmProductOptionModel.FIELD_CAN_CONTAIN_CHARACTER;
		public static final String CAN_START_WITH_CHARACTER = $ + "." + RealmProductOptionModel.FIELD_CAN_START_WITH_CHARACTER;
		public static final String CAN_END_WITH_CHARACTER = $ + "." + RealmProductOptionModel.FIELD_CAN_END_WITH_CHARACTER;
		public static final String CAN_CONTAIN_NUMBER = $ + "." + RealmProductOptionModel.FIELD_CAN_CONTAIN_NUMBER;
		public static final String CAN_START_WITH_NUMBER = $ + "." + RealmProductOptionModel.FIELD_CAN_START_WITH_NUMBER;
		public static final String CAN_END_WITH_NUMBER = $ + "." + RealmProductOptionModel.FIELD_CAN_END_WITH_NUMBER;
		public static final String MIN_CHARS = $ + "." + RealmProductOptionModel.FIELD_MIN_CHARS;
		public static final String MAX_CHARS = $ + "." + RealmProductOptionModel.FIELD_MAX_CHARS;
		public static final String TYPE_VALUE = $ + "." + RealmProductOptionModel.FIELD_TYPE_VALUE;
		public static final String REQUIRED = $ + "." + RealmProductOptionModel.FIELD_REQUIRED;
		public static final String ORDER = $ + "." + RealmProductOptionModel.FIELD_ORDER;
		public static final String VALUES = $ + "." + RealmProductOptionModel.FIELD_VALUES;
		public static final String ERROR_MESSAGE = $ + "." + RealmProductOptionModel.FIELD_ERROR_MESSAGE;
	}

	public static final class SUBSCRIPTION_PLANS {
		public static final String $ = RealmProductModel.FIELD_SUBSCRIPTION_PLANS;
		/**
		 * Unlike OPTIONS, these paths are written as literals rather than built from $, so
		 * renaming the subscriptionPlans field or a plan field means editing these strings by hand
		 * to keep queries matching.
		 */
		public static final String BRIDEVAN_ID = "subscriptionPlans.bridevanId";
		public static final String NAME = "subscriptionPlans.name";
		public static final String FREQUENCY = "subscriptionPlans.frequency";
		public static final String CYCLE_VALUE = "subscriptionPlans.cycleValue";
		public static final String NUMBER_OF_CYCLES_VALUE = "subscriptionPlans.numberOfCyclesValue";
		public static final String PRICE = "subscriptionPlans.price";
		public static final String ORDER = "subscriptionPlans.order";
	}
}
