/*
 * Version-3 step that adds a RealmCardContact class made only of string fields, and re-points
 * RealmCard.contact at it. The new class is created first because the card update looks it up by
 * name. Errors are logged and not rethrown.
 */
package com.bridevan.mobile.crm.data.realm.migration;

import com.bridevan.mobile.crm.model.db.RealmCard;
import com.bridevan.mobile.crm.model.db.RealmCardContact;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import timber.log.Timber;

public class RealmMigration3 implements MigrationStrategy {
    public static final long VERSION = 3L;

    @Override
    public void migrateSchema(DynamicRealm realm) {
        if (realm != null) {
            RealmSchema schema = realm.getSchema();
            if (schema != null) {
                try {
                    // Order matters: updateRealmCard needs RealmCardContact to exist, or its
                    // lookup yields null.
                    addRealmCardContact(schema);
                    updateRealmCard(schema);
                } catch (Exception e) {
                    Timber.e(e, "Error migrating schema");
                }
            }
        }
    }

    private void addRealmCardContact(RealmSchema schema) {
        // No primary key is declared, so contact rows are identified only through the card that
        // links to them.
        RealmObjectSchema realmObjectSchema = schema.create(RealmCardContact.class.getSimpleName());
        realmObjectSchema.addField("givenName", String.class)
                .addField("middleName", String.class)
                .addField("familyName", String.class)
                .addField("email", String.class)
                .addField("phoneNumber", String.class)
                .addField("phoneType", String.class)
                .addField("company", String.class)
                .addField("title", String.class)
                .addField("website", String.class)
                .addField("streetAddress1", String.class)
                .addField("streetAddress2", String.class)
                .addField("city", String.class)
                .addField("state", String.class)
                .addField("zip", String.class)
                .addField("country", String.class);
    }

    private void updateRealmCard(RealmSchema schema) {
        RealmObjectSchema realmCardObjectSchema = schema.get(RealmCard.class.getSimpleName());
        // Removing the field drops every existing card's link to its contact. Re-adding it leaves
        // contact empty on migrated cards.
        realmCardObjectSchema.removeField("contact");
        // The field now targets RealmCardContact instead of the contact model used in version 2.
        realmCardObjectSchema.addRealmObjectField("contact", schema.get(RealmCardContact.class.getSimpleName()));
    }
}
