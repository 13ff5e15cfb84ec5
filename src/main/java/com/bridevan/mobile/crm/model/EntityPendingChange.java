/*
 * ORMLite row in entity_pending_change, read and written through EntityPendingChangeDao, recording
 * that a local entity was inserted, updated or deleted and still needs syncing. An entity is
 * identified by its class name plus its local id. merge folds a later change for the same entity
 * into this one, and syncFailed counts failed attempts. The row also travels as a Parcelable, with
 * BaseEntity's fields written before its own.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridevan.mobile.common.model.BaseEntity;
import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.crm.db.EntityPendingChangeDao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "entity_pending_change", daoClass = EntityPendingChangeDao.class)
public class EntityPendingChange extends BaseEntity implements Parcelable {

    public enum ChangeAction {
        INSERT, UPDATE, DELETE
    }

    /**
     * Class name of the changed entity; together with localId it is what isLoggedForSameEntity
     * compares.
     */
    @DatabaseField(index = true)
    private String entityClass;

    @DatabaseField(index = true)
    private int localId;

    @DatabaseField
    private ChangeAction changeAction;

    @DatabaseField
    private int entityInfId;

    /**
     * Incremented by syncFailed and stored as a column once the row is saved.
     */
    @DatabaseField
    private int syncFailedTimes;

    @DatabaseField
    private String entityInfUrl;

    public EntityPendingChange() {
        super();
    }

    /**
     * Note the argument order: entityId and entityUrl come before changeAction and fill
     * entityInfId and entityInfUrl; syncFailedTimes starts at 0.
     */
    public EntityPendingChange(String entityClass, int localId, int entityId, String entityUrl, ChangeAction changeAction) {
        super();
        this.entityClass = entityClass;
        this.localId = localId;
        this.entityInfId = entityId;
        this.entityInfUrl = entityUrl;
        this.changeAction = changeAction;
    }

    @Override
    public String toString() {
        return new StringUtils.ToStringBuilder(this)
                .add("entityClass", entityClass)
                .add("localId", localId)
                .add("entityInfId", entityInfId)
                .add("changeAction", changeAction)
                .add("syncFailedTimes", syncFailedTimes)
                .add("id", id)
                .add("createdDateInMillis", createdDateInMillis)
                .add("updatedDateInMillis", updatedDateInMillis)
                .add("entityInfUrl", entityInfUrl)
                .toString();
    }

    public void syncFailed() {
        syncFailedTimes++;
    }

    public String getEntityClass() {
        return entityClass;
    }

    public void setEntityClass(String entityClass) {
        this.entityClass = entityClass;
    }

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public ChangeAction getChangeAction() {
        return changeAction;
    }

    public void setChangeAction(ChangeAction changeAction) {
        this.changeAction = changeAction;
    }

    public int getEntityInfId() {
        return entityInfId;
    }

    public void setEntityInfId(int entityInfId) {
        this.entityInfId = entityInfId;
    }

    public int getSyncFailedTimes() {
        return syncFailedTimes;
    }

    public void setSyncFailedTimes(int syncFailedTimes) {
        this.syncFailedTimes = syncFailedTimes;
    }

    /**
     * Matches on class name and local id only; this change's entityClass must be non-null, or the
     * equals call throws.
     */
    public boolean isLoggedForSameEntity(EntityPendingChange entityChange) {
        return this.getEntityClass().equals(entityChange.getEntityClass()) &&
                this.getLocalId() == entityChange.getLocalId();
    }

    /**
     * Throws RuntimeException for a different entity. When this change is INSERT or UPDATE, a
     * later UPDATE leaves it as it is and a later DELETE replaces it, so INSERT then UPDATE stays
     * INSERT, and UPDATE then DELETE becomes DELETE. A DELETE here, or a later INSERT, leaves the
     * action unchanged.
     */
    public void merge(EntityPendingChange mergedEntityChange) {
        if (!isLoggedForSameEntity(mergedEntityChange)) {
            throw new RuntimeException("Tried to merge different entities");
        } else {
            ChangeAction mergedChangeAction = mergedEntityChange.getChangeAction();
            ChangeAction ourChangeAction = this.getChangeAction();
            if (ourChangeAction == ChangeAction.INSERT || ourChangeAction == ChangeAction.UPDATE) {
                if (mergedChangeAction == ChangeAction.UPDATE) {
                    // Keep existing action
                } else if (mergedChangeAction == ChangeAction.DELETE) {
                    this.setChangeAction(mergedChangeAction);
                }
            }
        }
    }

    /**
     * Writes BaseEntity's fields first, then these in the order the Parcel constructor reads them;
     * changeAction is written by name, so it must be non-null here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(entityClass);
        dest.writeInt(localId);
        dest.writeInt(entityInfId);
        dest.writeString(changeAction.name());
        dest.writeInt(syncFailedTimes);
        dest.writeString(entityInfUrl);
    }

    private EntityPendingChange(Parcel in) {
        super(in);
        entityClass = in.readString();
        localId = in.readInt();
        entityInfId = in.readInt();
        // Restores the action from its name; an unknown name makes valueOf throw
        // IllegalArgumentException.
        changeAction = ChangeAction.valueOf(in.readString());
        syncFailedTimes = in.readInt();
        entityInfUrl = in.readString();
    }

    public String getEntityInfUrl() {
        return entityInfUrl;
    }

    public void setEntityInfUrl(String entityInfUrl) {
        this.entityInfUrl = entityInfUrl;
    }

    public static final Parcelable.Creator<EntityPendingChange> CREATOR = new Parcelable.Creator<EntityPendingChange>() {
        public EntityPendingChange createFromParcel(Parcel source) {
            return new EntityPendingChange(source);
        }

        public EntityPendingChange[] newArray(int size) {
            return new EntityPendingChange[size];
        }
    };
}
