/*
 * Marks existing fields as nullable across fifteen stored model classes for schema version 1. Each
 * helper looks up one class schema by the model's simple class name and calls setNullable on a
 * fixed list of field names. migrateSchema runs the helpers in a fixed sequence inside one try
 * block, so the first failure skips every later class and is only logged.
 */
package com.bridevan.mobile.crm.data.realm.migration;

import com.bridevan.mobile.crm.model.db.RealmContactModel;
import com.bridevan.mobile.crm.model.db.RealmEmailAddressModel;
import com.bridevan.mobile.crm.model.db.RealmInteractionModel;
import com.bridevan.mobile.crm.model.db.RealmNoteModel;
import com.bridevan.mobile.crm.model.db.RealmOrderItemModel;
import com.bridevan.mobile.crm.model.db.RealmOrderModel;
import com.bridevan.mobile.crm.model.db.RealmPhoneNumberModel;
import com.bridevan.mobile.crm.model.db.RealmPhysicalAddressModel;
import com.bridevan.mobile.crm.model.db.RealmProductModel;
import com.bridevan.mobile.crm.model.db.RealmProductOptionModel;
import com.bridevan.mobile.crm.model.db.RealmProductOptionValueModel;
import com.bridevan.mobile.crm.model.db.RealmSubscriptionPlanModel;
import com.bridevan.mobile.crm.model.db.RealmTagModel;
import com.bridevan.mobile.crm.model.db.RealmTaskModel;
import com.bridevan.mobile.crm.model.db.RealmUserModel;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import timber.log.Timber;

/**
 * Version-1 step, registered in MigrationStrategy.Factory under VERSION.
 */
public class RealmMigration1 implements MigrationStrategy {

    public static final long VERSION = 1L;

    /**
     * A null realm or schema makes this a silent no-op. Exceptions are logged and not rethrown, so
     * the caller cannot tell that a migration stopped partway.
     */
    @Override
    public void migrateSchema(DynamicRealm realm) {
        if (realm != null) {
            RealmSchema schema = realm.getSchema();
            if (schema != null) {
                // One try around all helpers: if, say, the note model fails, order items through
                // users are left unchanged.
                try {
                    migrateRealmContactModel(schema);
                    migrateRealmEmailAddressModel(schema);
                    migrateRealmInteractionModel(schema);
                    migrateRealmNoteModel(schema);
                    migrateRealmOrderItemModel(schema);
                    migrateRealmOrderModel(schema);
                    migrateRealmPhoneNumberModel(schema);
                    migrateRealmPhysicalAddressModel(schema);
                    migrateRealmProductModel(schema);
                    migrateRealmProductOptionModel(schema);
                    migrateRealmProductOptionValueModel(schema);
                    migrateRealmSubscriptionPlanModel(schema);
                    migrateRealmTagModel(schema);
                    migrateRealmTaskModel(schema);
                    migrateUserModel(schema);
                } catch (Exception e) {
                    Timber.e(e, "Error migrating schema");
                }
            }
        }
    }

    private void migrateRealmContactModel(RealmSchema schema) {
        // Class schemas are found by getSimpleName(), so renaming a model class changes the lookup
        // key. RealmSchema.get returns null for an unknown class, and the following call then
        // throws into the catch above.
        RealmObjectSchema realmContactSchema = schema.get(RealmContactModel.class.getSimpleName());
        realmContactSchema.setNullable("firstName", true);
        realmContactSchema.setNullable("lastName", true);
        realmContactSchema.setNullable("company", true);
        realmContactSchema.setNullable("jobTitle", true);
        realmContactSchema.setNullable("leadsource", true);
        realmContactSchema.setNullable("notes", true);
        realmContactSchema.setNullable("website", true);
        // Field names are plain strings that must match the stored schema exactly. A name Realm
        // does not know makes the call throw, which ends the whole migration at this class.
        realmContactSchema.setNullable("cachedDate", true);
    }

    private void migrateRealmEmailAddressModel(RealmSchema schema) {
        RealmObjectSchema realmEmailAddressModelSchema = schema.get(RealmEmailAddressModel.class.getSimpleName());
        // Only one field changes here, yet a failure still stops every later helper in
        // migrateSchema.
        realmEmailAddressModelSchema.setNullable("address", true);
    }

    private void migrateRealmInteractionModel(RealmSchema schema) {
        RealmObjectSchema realmInteractionModelSchema = schema.get(RealmInteractionModel.class.getSimpleName());
        // Date-typed fields are made nullable in the same way as strings.
        realmInteractionModelSchema.setNullable("date", true);
        realmInteractionModelSchema.setNullable("details", true);
    }

    private void migrateRealmNoteModel(RealmSchema schema) {
        RealmObjectSchema realmNoteModelSchema = schema.get(RealmNoteModel.class.getSimpleName());
        // Same four-field pattern as the order model below: two timestamps plus two text fields.
        realmNoteModelSchema.setNullable("creationDate", true);
        realmNoteModelSchema.setNullable("modifiedDate", true);
        realmNoteModelSchema.setNullable("details", true);
        realmNoteModelSchema.setNullable("title", true);
    }

    private void migrateRealmOrderItemModel(RealmSchema schema) {
        RealmObjectSchema realmOrderItemModelSchema = schema.get(RealmOrderItemModel.class.getSimpleName());
        // Runs before the order model; both changes apply only if each earlier helper succeeded.
        realmOrderItemModelSchema.setNullable("name", true);
        realmOrderItemModelSchema.setNullable("type", true);
        realmOrderItemModelSchema.setNullable("itemDescription", true);
        realmOrderItemModelSchema.setNullable("notes", true);
    }

    private void migrateRealmOrderModel(RealmSchema schema) {
        RealmObjectSchema realmOrderModelSchema = schema.get(RealmOrderModel.class.getSimpleName());
        realmOrderModelSchema.setNullable("creationDate", true);
        realmOrderModelSchema.setNullable("modifiedDate", true);
        realmOrderModelSchema.setNullable("title", true);
        // statusValue is the stored form used by the order model; the name must match its field
        // exactly.
        realmOrderModelSchema.setNullable("statusValue", true);
    }

    private void migrateRealmPhoneNumberModel(RealmSchema schema) {
        RealmObjectSchema realmPhoneNumberModelSchema = schema.get(RealmPhoneNumberModel.class.getSimpleName());
        // Number, type and extension all become nullable; other fields on this class keep their
        // current setting.
        realmPhoneNumberModelSchema.setNullable("number", true);
        realmPhoneNumberModelSchema.setNullable("type", true);
        realmPhoneNumberModelSchema.setNullable("extension", true);
    }

    private void migrateRealmPhysicalAddressModel(RealmSchema schema) {
        RealmObjectSchema realmPhysicalAddressModelSchema = schema.get(RealmPhysicalAddressModel.class.getSimpleName());
        // Eight address fields change. If any name is unknown, the fields after it and all later
        // classes stay unchanged.
        realmPhysicalAddressModelSchema.setNullable("street1", true);
        realmPhysicalAddressModelSchema.setNullable("street2", true);
        realmPhysicalAddressModelSchema.setNullable("city", true);
        realmPhysicalAddressModelSchema.setNullable("state", true);
        realmPhysicalAddressModelSchema.setNullable("postalCode", true);
        realmPhysicalAddressModelSchema.setNullable("zipFour", true);
        realmPhysicalAddressModelSchema.setNullable("country", true);
        realmPhysicalAddressModelSchema.setNullable("type", true);
    }

    private void migrateRealmProductModel(RealmSchema schema) {
        RealmObjectSchema realmProductModelSchema = schema.get(RealmProductModel.class.getSimpleName());
        // Product timestamps and text fields become nullable; numeric fields are not touched here.
        realmProductModelSchema.setNullable("creationDate", true);
        realmProductModelSchema.setNullable("modifiedDate", true);
        realmProductModelSchema.setNullable("name", true);
        realmProductModelSchema.setNullable("longDesc", true);
        realmProductModelSchema.setNullable("shortDesc", true);
        realmProductModelSchema.setNullable("sku", true);
        realmProductModelSchema.setNullable("url", true);
    }

    private void migrateRealmProductOptionModel(RealmSchema schema) {
        RealmObjectSchema realmProductOptionModelSchema = schema.get(RealmProductOptionModel.class.getSimpleName());
        // typeValue is the stored field name on the option model and must match it as written.
        realmProductOptionModelSchema.setNullable("name", true);
        realmProductOptionModelSchema.setNullable("label", true);
        realmProductOptionModelSchema.setNullable("typeValue", true);
        realmProductOptionModelSchema.setNullable("errorMessage", true);
    }

    private void migrateRealmProductOptionValueModel(RealmSchema schema) {
        RealmObjectSchema realmProductOptionValueModelSchema = schema.get(RealmProductOptionValueModel.class.getSimpleName());
        // Only name and sku are changed on option values.
        realmProductOptionValueModelSchema.setNullable("name", true);
        realmProductOptionValueModelSchema.setNullable("sku", true);
    }

    private void migrateRealmSubscriptionPlanModel(RealmSchema schema) {
        RealmObjectSchema realmSubscriptionPlanSchema = schema.get(RealmSubscriptionPlanModel.class.getSimpleName());
        // A single field; the same lookup-by-simple-name rule applies.
        realmSubscriptionPlanSchema.setNullable("name", true);
    }

    private void migrateRealmTagModel(RealmSchema schema) {
        RealmObjectSchema realmTagModelSchema = schema.get(RealmTagModel.class.getSimpleName());
        realmTagModelSchema.setNullable("name", true);
        // dateCreated differs from the creationDate used by other models, so the names cannot be
        // shared.
        realmTagModelSchema.setNullable("dateCreated", true);
    }

    private void migrateRealmTaskModel(RealmSchema schema) {
        RealmObjectSchema realmTaskModelSchema = schema.get(RealmTaskModel.class.getSimpleName());
        // Largest field list after the address model; nine fields including timeToPush and
        // sectionIdentifier.
        realmTaskModelSchema.setNullable("creationDate", true);
        realmTaskModelSchema.setNullable("modifiedDate", true);
        realmTaskModelSchema.setNullable("title", true);
        realmTaskModelSchema.setNullable("type", true);
        realmTaskModelSchema.setNullable("taskDescription", true);
        realmTaskModelSchema.setNullable("dueDate", true);
        realmTaskModelSchema.setNullable("completionDate", true);
        realmTaskModelSchema.setNullable("timeToPush", true);
        realmTaskModelSchema.setNullable("sectionIdentifier", true);
    }

    private void migrateUserModel(RealmSchema schema) {
        // Last helper in the sequence, so it applies only if all fourteen earlier helpers
        // succeeded.
        RealmObjectSchema realmUserModelSchema = schema.get(RealmUserModel.class.getSimpleName());
        realmUserModelSchema.setNullable("creationDate", true);
        realmUserModelSchema.setNullable("modifiedDate", true);
        realmUserModelSchema.setNullable("firstName", true);
        realmUserModelSchema.setNullable("lastName", true);
    }
}
