// Stands in for io.realm.RealmObject: the base of the models; a stored object knows its store.
package io.realm;

public abstract class RealmObject {
    transient Realm.Store mStore;

    public final void deleteFromRealm() {
        if (mStore == null) {
            throw new IllegalStateException("Object not managed by Realm, or already deleted.");
        }
        mStore.delete(this);
    }
}
