// Stands in for io.realm.DynamicRealm: what a migration sees of a store, its schema.
package io.realm;

/**
 * Only the schema is offered here. Realm's DynamicRealm can also query, create and delete rows by
 * class name.
 */
public class DynamicRealm {
    private final RealmSchema mSchema;

    DynamicRealm(RealmSchema schema) {
        mSchema = schema;
    }

    public RealmSchema getSchema() {
        return mSchema;
    }
}
