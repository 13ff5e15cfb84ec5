/*
 * Holds string constants naming the seven stored fields of a subscription plan, for use in Realm
 * queries in place of literal names.
 */
package com.bridevan.mobile.crm.model.db;

public final class RealmSubscriptionPlanModelFields {
    public static final String BRIDEVAN_ID = "bridevanId";
    public static final String NAME = "name";
    public static final String PRICE = "price";
    public static final String FREQUENCY = "frequency";
    public static final String CYCLE_VALUE = "cycleValue";
    public static final String NUMBER_OF_CYCLES_VALUE = "numberOfCyclesValue";
    public static final String ORDER = "order";
}
