/*
 * Stores entity changes in the local database and starts the service that pushes them to the
 * server. The helper is an eagerly created singleton with no state of its own. addPendingChange
 * only inserts the row, and pushPendingChange only starts EntityPendingChangeSyncService, so a
 * caller must call both for a change to be uploaded.
 */
package com.bridevan.mobile.crm.sync;

import android.content.Context;
import android.content.Intent;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.db.EntityPendingChangeDao;
import com.bridevan.mobile.crm.model.EntityPendingChange;
import com.bridevan.mobile.crm.service.EntityPendingChangeSyncService;

import java.sql.SQLException;

public class EntityPendingChangeHelper {
    public static final String TAG = EntityPendingChangeHelper.class.getName();
    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static EntityPendingChangeHelper instance = new EntityPendingChangeHelper();

    private EntityPendingChangeHelper() {
    }

    public static EntityPendingChangeHelper getInstance() {
        return instance;
    }

    public void addPendingChange(Context context, EntityPendingChange entityPendingChange) throws SQLException {
        // With a null context or a missing database helper, nothing is stored and no exception is
        // thrown.
        if (context != null) {
            DatabaseHelper databaseHelper
                    = ((InfApplication) context.getApplicationContext()).getDatabaseHelper();
            if (databaseHelper != null) {
                EntityPendingChangeDao entityPendingChangeDao
                        = (EntityPendingChangeDao) databaseHelper.getEntityPendingChangeDao();
                entityPendingChangeDao.create(entityPendingChange);
            }
        }
    }

    public void pushPendingChange(Context context) {
        Intent _intent = new Intent(context, EntityPendingChangeSyncService.class);
        // Calling this while the service is running hands it another start request rather than
        // creating a second instance.
        context.startService(_intent);
    }
}
