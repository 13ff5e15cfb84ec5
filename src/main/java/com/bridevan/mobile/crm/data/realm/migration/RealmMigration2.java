/*
 * Adds the RealmCard class to the dynamic schema for version 2. Its fields include a contact link
 * to the existing contact model and a uuid primary key. Errors, including a class that already
 * exists, are logged rather than rethrown.
 */
package com.bridevan.mobile.crm.data.realm.migration;

import com.bridevan.mobile.crm.model.db.RealmCard;
import com.bridevan.mobile.crm.model.db.RealmContactModel;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

import timber.log.Timber;

public class RealmMigration2 implements MigrationStrategy {
    public static final long VERSION = 2L;

    @Override
    public void migrateSchema(DynamicRealm realm) {
        if (realm != null) {
            RealmSchema schema = realm.getSchema();
            if (schema != null) {
                try {
                    addRealmCard(schema);
                } catch (Exception e) {
                    Timber.e(e, "Error migrating schema");
                }
            }
        }
    }

    /**
     * The contact model must already exist in the schema. Otherwise the lookup returns null before
     * the link field is added.
     */
    private void addRealmCard(RealmSchema schema) {
        RealmObjectSchema realmObjectSchema = schema.create(RealmCard.class.getSimpleName());
        realmObjectSchema.addField("uuid", String.class)
                .addField("imagePath", String.class)
                .addField("thumbnailPath", String.class)
                .addField("transcriptionRequestId", String.class)
                .addField("bridevanUserId", String.class)
                .addRealmObjectField("contact", schema.get(RealmContactModel.class.getSimpleName()))
                .addField("estimatedWaitTimeMinutes", int.class)
                .addField("status", int.class)
                .addField("submittedDate", Date.class)
                .addField("uploadStatus", int.class)
                .addPrimaryKey("uuid");
    }
}
