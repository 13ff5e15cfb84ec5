// Stands in for the proxy interface Realm's annotation processor generates for
// com.bridevan.mobile.crm.model.db.RealmSubscriptionPlanModel: one accessor pair per stored field.
package io.realm;

public interface com_bridevan_mobile_crm_model_db_RealmSubscriptionPlanModelRealmProxyInterface {
    public String realmGet$bridevanId();
    public void realmSet$bridevanId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public int realmGet$frequency();
    public void realmSet$frequency(int value);
    public int realmGet$cycleValue();
    public void realmSet$cycleValue(int value);
    public int realmGet$numberOfCyclesValue();
    public void realmSet$numberOfCyclesValue(int value);
    public int realmGet$order();
    public void realmSet$order(int value);
}
