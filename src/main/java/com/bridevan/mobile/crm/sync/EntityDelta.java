/*
 * Pairs an entity with whether it was created, updated or deleted remotely; EntityDeltaSyncImpl
 * handles CREATED and UPDATED the same way and DELETED separately.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.common.model.InfBaseEntity;

/**
 * Model object for tracking state of objects that have undergone different transitions
 */
public class EntityDelta<T extends InfBaseEntity> {

    public static enum DeltaStatus {
        DELETED,
        CREATED,
        UPDATED;
    }

    private DeltaStatus status;
    private T entity;

    public EntityDelta() {}

    /**
     * Defaults the status to CREATED; call setStatus for an update or a deletion.
     */
    public EntityDelta(T entity) {
        this.entity = entity;
        this.status = DeltaStatus.CREATED;
    }

    public DeltaStatus getStatus() {
        return status;
    }

    public void setStatus(DeltaStatus status) {
        this.status = status;
    }

    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }
}
