/*
 * Runs on the IntentService worker thread and pushes locally stored pending entity changes to the
 * server when the connection check reports online mode. Each stored change is loaded and handed,
 * one at a time, to a sync handler built from its change action, the database helper and the app
 * user. Contact notes use the XML-RPC API and every other entity class uses REST. A failed push is
 * only logged and the change stays stored, except that a 404 client error deletes it from the
 * local table. The database helper is fetched from the application object on every call rather
 * than held in a field.
 */
package com.bridevan.mobile.crm.service;

import android.app.IntentService;
import android.content.Intent;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.app.ConnectionMode;
import com.bridevan.mobile.common.exception.ConnectionException;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.EntityPendingChange;
import com.bridevan.mobile.crm.sync.PendingChangeSyncBuilder;
import com.bridevan.mobile.crm.sync.PendingChangeSyncable;

import java.sql.SQLException;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Syncs the stored pending entity changes to the server when the device is
 * in online mode.
 */
public class EntityPendingChangeSyncService extends IntentService {

    private static final String TAG = EntityPendingChangeSyncService.class.getName();

    public EntityPendingChangeSyncService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        try {
            // A ConnectionException from the mode check ends the whole run before any change is
            // read, and it is only printed.
            ConnectionMode mode = ActivityUtils.checkConnectionMode(this);
            if (mode == ConnectionMode.ONLINE) {
                final InfApplication app = (InfApplication) getApplicationContext();
                DatabaseHelper dbHelper = getDatabaseHelper();
                // With no helper nothing is synced and the service simply finishes.
                if (dbHelper != null) {
                    List<EntityPendingChange> changes = dbHelper.getEntityPendingChangeDao().queryForAll();
                    for (EntityPendingChange e : changes) {
                        // Failures from performSync are caught inside syncPendingEntity, so the
                        // loop moves on to the next change. An SQLException from the delete
                        // escapes that catch and skips all remaining changes.
                        syncPendingEntity(e, app);
                    }
                }
            }
        } catch (ConnectionException | SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void syncPendingEntity(EntityPendingChange entity, InfApplication app) throws SQLException {
        PendingChangeSyncable syncService;
        if (isXmlRpcSync(entity)) {
            syncService = PendingChangeSyncBuilder.build(entity.getChangeAction(), getDatabaseHelper(), app.getAppUser(),
                                           PendingChangeSyncBuilder.ApiType.XMLRPC);
        } else {
            syncService = PendingChangeSyncBuilder.build(entity.getChangeAction(), getDatabaseHelper(), app.getAppUser(),
                                           PendingChangeSyncBuilder.ApiType.REST);
        }

        try {
            syncService.performSync(entity);
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof HttpClientErrorException) {
                HttpClientErrorException exception = (HttpClientErrorException) e;
                // Only a 404 client error removes the stored change; any other failure leaves it
                // in the table, so the next run's queryForAll picks it up again.
                if (exception.getStatusCode() == HttpStatus.NOT_FOUND) {
                    DatabaseHelper dbHelper = getDatabaseHelper();
                    if (dbHelper != null) {
                        dbHelper.getEntityPendingChangeDao().delete(entity);
                    }
                }
            }
        }
    }

    private boolean isXmlRpcSync(EntityPendingChange entity) {
        // Compares the stored class name string with ContactNote's fully qualified name, so the
        // entity class must have been stored in Class.getName() form to route to XML-RPC.
        return entity.getEntityClass().equals(ContactNote.class.getName());
    }

    public DatabaseHelper getDatabaseHelper() {
        InfApplication application = (InfApplication) this.getApplicationContext();
        return application.getDatabaseHelper();
    }

}
