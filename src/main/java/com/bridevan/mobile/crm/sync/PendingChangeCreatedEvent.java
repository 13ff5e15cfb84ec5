/*
 * Event object that carries one EntityPendingChange. The change is set in the constructor and can
 * be swapped through the setter.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.crm.model.EntityPendingChange;

public class PendingChangeCreatedEvent {
    private EntityPendingChange entityPendingChange;

    public PendingChangeCreatedEvent(EntityPendingChange entityPendingChange) {
        this.entityPendingChange = entityPendingChange;
    }

    public EntityPendingChange getEntityPendingChange() {
        return entityPendingChange;
    }

    /**
     * Neither the constructor nor this setter checks for null.
     */
    public void setEntityPendingChange(EntityPendingChange entityPendingChange) {
        this.entityPendingChange = entityPendingChange;
    }
}
