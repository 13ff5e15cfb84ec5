package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.EntityPendingChange;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Common functionality for syncing local entities with external sources
 */
public abstract class BasePendingChangeSyncImpl implements PendingChangeSyncable {

    @Inject
    ISLProfileManager islProfileManager;

    private final String TAG = getClass().getName();

    protected DatabaseHelper databaseHelper;

    public BasePendingChangeSyncImpl(DatabaseHelper helper) {
        InfApplication.getComponent().inject(this);
        this.databaseHelper = helper;
    }

    /**
     * Base implementation for when a pending change object exists. Syncing is based on a particular
     * entity and thus subclasses must provide the implementation to sync a local object with its
     * external entity eg: remote web service
     * @param entityPendingChange
     * @throws java.lang.ClassNotFoundException
     */
    @Override
    public void performSync(EntityPendingChange entityPendingChange) throws ClassNotFoundException, SQLException {

        // Set only when the server answered 404; such a change is removed instead of being marked
        // failed.
        boolean isDeadChange = false;
        // Get the entity class
        Class entityClass = Class.forName(entityPendingChange.getEntityClass());
        Dao<EntityPendingChange, Integer> entityPendingChangeDao = databaseHelper.getEntityPendingChangeDao();

        Dao entityDao = null;
        InfBaseEntity entity = null;
        try {

            // get the existing object referred by the pending change
            entityDao = databaseHelper.getDao(entityClass);
            // A missing local row gives null, and syncToRemote then receives null, which
            // subclasses have to handle.
            entity = (InfBaseEntity) entityDao.queryForId(entityPendingChange.getLocalId());

            InfBaseEntity entityToSync = entity != null ? entity.getSyncEntity() : null;

            // sync up our object with remote service
            syncToRemote(entityPendingChange.getEntityInfUrl(), entityToSync);

            // generally the change should now be deleted because the sync was successful
            entityPendingChangeDao.delete(entityPendingChange);

        } catch (ThirdPartyClientException e) {

            Throwable cause = e.getCause();
            // A remote 404 means the entity is gone, so keeping the local row or retrying the
            // change would never succeed.
            if(cause != null && cause instanceof HttpClientErrorException
                    && ((HttpClientErrorException) cause).getStatusCode()
                    == HttpStatus.NOT_FOUND) {
                // delete referred record if exists
                if(entityDao != null && entity != null) {
                    // entityDao is null if getDao threw, and entity is null if no row matched;
                    // both cases skip the local delete.
                    entityDao.delete(entity);
                }
                entityPendingChangeDao.delete(entityPendingChange);
                isDeadChange = true;
            }

            if(!isDeadChange) {
                // there was some error in sync, mark that
                entityPendingChange.syncFailed();
                entityPendingChange.setUpdatedDateInMillis(new DateTime().getMillis());
                entityPendingChangeDao.update(entityPendingChange);
            }
            e.printStackTrace();
        }
    }

    /**
     * Base method to be implemented by children to handle syncing of the remote entity
     */
    protected abstract void syncToRemote(String entityInfUrl, InfBaseEntity entity)
            throws ThirdPartyClientException, SQLException;
}
