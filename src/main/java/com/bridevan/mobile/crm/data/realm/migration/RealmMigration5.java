/*
 * Schema upgrade step for VERSION 5: it adds an orderDate column of Date type to the
 * RealmOrderModel class in the dynamic schema.
 */
package com.bridevan.mobile.crm.data.realm.migration;

import com.bridevan.mobile.crm.model.db.RealmOrderModel;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import java.util.Date;

import timber.log.Timber;

/**
 * Adds the order date to RealmOrderModel.
 */
public class RealmMigration5 implements MigrationStrategy {

    public static final long VERSION = 5;

    @Override
    public void migrateSchema(DynamicRealm realm) {
        // A null realm or a null schema skips the step without logging anything.
        if (realm == null) {
            return;
        }

        RealmSchema realmSchema = realm.getSchema();
        if (realmSchema == null) {
            return;
        }

        // Failures, such as the field already existing or the class missing from the schema, are
        // logged and swallowed, so migrateSchema returns normally without the column.
        try {
            updateRealmOrderModel(realmSchema);
        } catch (Exception e) {
            Timber.e(e, "Error migrating schema");
        }
    }

    private void updateRealmOrderModel(RealmSchema realmSchema) {
        realmSchema.get(RealmOrderModel.class.getSimpleName())
                .addField("orderDate", Date.class);
    }
}
