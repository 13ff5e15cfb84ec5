// Stands in for the proxy interface Realm's annotation processor generates for
// com.bridevan.mobile.crm.model.db.RealmTagModel: one accessor pair per stored field.
package io.realm;

public interface com_bridevan_mobile_crm_model_db_RealmTagModelRealmProxyInterface {
    public String realmGet$bridevanId();
    public void realmSet$bridevanId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public java.util.Date realmGet$dateCreated();
    public void realmSet$dateCreated(java.util.Date value);
}
