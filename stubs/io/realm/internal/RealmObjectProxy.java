// Stands in for io.realm.internal.RealmObjectProxy, the interface of the proxy classes Realm
// generates; the in-memory store makes no proxies, so no model implements it here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
