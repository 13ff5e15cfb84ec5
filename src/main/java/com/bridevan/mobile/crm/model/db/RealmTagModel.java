/*
 * Maps a tag between InfTagModel and its stored Realm form. newInstance copies a model into an
 * unmanaged entity, while toInfTagModel and toInfTagModelList rebuild models through the builder.
 * Each converter returns null for null input. The accessors go through realmGet$/realmSet$ so that
 * a Realm proxy can intercept them once the entity is managed.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.InfTagModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_bridevan_mobile_crm_model_db_RealmTagModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Realm entity for a tag, keyed by bridevanId. It has no list-building method here, only the
 * reverse list conversion.
 */
public class RealmTagModel extends RealmObject
        implements com_bridevan_mobile_crm_model_db_RealmTagModelRealmProxyInterface {

    /**
     * Field-name constants for queries, repeated in RealmTagModelFields; they must keep matching
     * the fields declared below.
     */
    public static final String FIELD_BRIDEVAN_ID    = "bridevanId";
    public static final String FIELD_NAME               = "name";
    public static final String FIELD_DATE_CREATED       = "dateCreated";

    @PrimaryKey
    @Required
    private String bridevanId;
    private String name;
    /**
     * The creation date is copied unchanged from the model and back again.
     */
    private Date dateCreated;

    /**
     * Injects the object context when this instance is a Realm-generated proxy; a plain new
     * instance stays unmanaged.
     */
    public RealmTagModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the id, name and creation date into a new unmanaged entity; a null model gives null.
     */
    public static RealmTagModel newInstance(InfTagModel tagModel) {
        RealmTagModel realmModel = null;

        if (null != tagModel) {
            realmModel = new RealmTagModel();
            realmModel.setBridevanId(tagModel.getBridevanId());
            realmModel.setName(tagModel.getName());
            realmModel.setDateCreated(tagModel.getDateCreated());
        }

        return realmModel;
    }

    /**
     * Rebuilds an InfTagModel from the three stored fields; null input gives null.
     */
    public static InfTagModel toInfTagModel(RealmTagModel realmModel) {
        InfTagModel model = null;

        if (null != realmModel) {
            model = InfTagModel.builder()
                    .bridevanId(realmModel.getBridevanId())
                    .name(realmModel.getName())
                    .dateCreated(realmModel.getDateCreated())
                    .build();
        }

        return  model;
    }

    /**
     * Keeps the entity order and passes null entries through as null; a null list gives null.
     */
    public static List<InfTagModel> toInfTagModelList(RealmList<RealmTagModel> realmModels) {
        List<InfTagModel> models = null;

        if (null != realmModels) {
            models = new ArrayList<>();
            for (RealmTagModel realmModel : realmModels) {
                models.add(RealmTagModel.toInfTagModel(realmModel));
            }
        }

        return models;
    }

    public String getBridevanId() {
        return realmGet$bridevanId();
    }

    public void setBridevanId(String bridevanId) {
        this.realmSet$bridevanId(bridevanId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public Date getDateCreated() {
        return realmGet$dateCreated();
    }

    public void setDateCreated(Date dateCreated) {
        this.realmSet$dateCreated(dateCreated);
    }

    /**
     * The direct field accessors below are what a proxy subclass overrides.
     */
    public String realmGet$bridevanId() {
        return this.bridevanId;
    }

    public void realmSet$bridevanId(String bridevanId) {
        this.bridevanId = bridevanId;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public Date realmGet$dateCreated() {
        return this.dateCreated;
    }

    public void realmSet$dateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
}
