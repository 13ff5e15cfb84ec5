// Stands in for the proxy interface Realm's annotation processor generates for
// com.bridevan.mobile.crm.model.db.RealmProductOptionValueModel: one accessor pair per stored field
// but the option link, whose type does not compile yet.
package io.realm;

public interface com_bridevan_mobile_crm_model_db_RealmProductOptionValueModelRealmProxyInterface {
    public String realmGet$bridevanId();
    public void realmSet$bridevanId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$sku();
    public void realmSet$sku(String value);
    public double realmGet$priceAdjustment();
    public void realmSet$priceAdjustment(double value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    public int realmGet$order();
    public void realmSet$order(int value);
}
