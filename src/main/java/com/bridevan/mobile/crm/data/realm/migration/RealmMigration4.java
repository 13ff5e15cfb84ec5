/*
 * Realm schema step for version 4 that adds a String field named productId to the order item
 * model's schema object. A null realm or schema means there is nothing to do, and any failure is
 * logged rather than rethrown.
 */
package com.bridevan.mobile.crm.data.realm.migration;

import com.bridevan.mobile.crm.model.db.RealmOrderItemModel;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import timber.log.Timber;

public class RealmMigration4 implements MigrationStrategy {

    public static final long VERSION = 4;

    @Override
    public void migrateSchema(DynamicRealm realm) {
        if (realm == null) {
            return;
        }

        RealmSchema realmSchema = realm.getSchema();
        if (realmSchema == null) {
            return;
        }

        try {
            updateRealmOrderItemModel(realmSchema);
        } catch (Exception e) {
            Timber.e(e, "Error migrating schema");
        }
    }

    private void updateRealmOrderItemModel(RealmSchema realmSchema) {
        // The class is looked up by its simple name; if the schema has no such class, get returns
        // null and the resulting exception is caught and logged by migrateSchema.
        realmSchema.get(RealmOrderItemModel.class.getSimpleName())
                .addField("productId", String.class);
    }
}
