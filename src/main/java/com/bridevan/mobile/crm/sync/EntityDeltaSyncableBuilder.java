package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.Task;

public class EntityDeltaSyncableBuilder {

    /**
     * Held statically, so the first DatabaseHelper passed is kept for the life of the process for
     * non-task classes.
     */
    private static EntityDeltaSyncImpl<?> entityDeltaSync;
    private static EntityDeltaSyncImpl<?> taskDeltaSync;

    public static RemoteDeltaSyncable build(Class entityClass, DatabaseHelper databaseHelper) {

        if (entityDeltaSync == null) {
            // Later calls reuse this instance even if they pass a different databaseHelper.
            entityDeltaSync = new EntityDeltaSyncImpl<>(databaseHelper);
        }

        if (Task.class == entityClass) {
            // the TaskDeltaBulkSyncImpl extends EntityDeltaSyncImpl so that syncDelta will
            // have all the default impl. plus the task specific syncing
            taskDeltaSync = new TaskDeltaBulkSyncImpl(databaseHelper);
            return taskDeltaSync;
        } else {
            return entityDeltaSync;
        }
    }
}
