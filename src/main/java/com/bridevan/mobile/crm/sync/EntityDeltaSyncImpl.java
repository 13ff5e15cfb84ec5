package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.AppUserUnique;
import com.bridevan.mobile.crm.model.EntityPendingChange;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class EntityDeltaSyncImpl<T extends InfBaseEntity> implements RemoteDeltaSyncable<T> {

    private static final String TAG = EntityDeltaSyncImpl.class.getName();
    private DatabaseHelper databaseHelper;

    public EntityDeltaSyncImpl(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public void syncDelta(long casId, EntityDelta<T>... entityDelta) throws Exception {

        // An empty or null batch does nothing, which keeps the stricter check in
        // deleteLocalPendingChanges from throwing.
        if (entityDelta == null || entityDelta.length <= 0) {
            return;
        }

        // first clean up "pending states" of changes because computation is done on the remote
        deleteLocalPendingChanges(entityDelta);
        // do actual sync to local db
        bulkSync(casId, entityDelta);
    }

    /**
     * Deletes pending states of the changes that refer to a particular object by infId
     * @param entityDelta
     * @throws java.sql.SQLException
     */
    private void deleteLocalPendingChanges(EntityDelta<T>... entityDelta) throws SQLException {
        Dao<EntityPendingChange, Integer> entityPendingChangeDao;

        if (entityDelta == null || entityDelta.length <= 0) {
            throw new IllegalArgumentException();
        }

        // Every delta must carry a non-null entity, otherwise getEntity().getInfId() throws.
        List<Integer> refInfIds = new LinkedList<Integer>();
        // get the infIds of all the underlying objects of the delta objects
        for (EntityDelta<T> delta : entityDelta) {
            refInfIds.add(delta.getEntity().getInfId());
        }

        // The whole batch is assumed to hold one entity class; the first element decides which
        // pending changes are deleted.
        Class entityClass = entityDelta[0].getEntity().getClass();
        // delete all previous change states that refer to remote objects by ID
        entityPendingChangeDao = databaseHelper.getEntityPendingChangeDao();
        DeleteBuilder<EntityPendingChange, Integer> deletePendingChangeQuery = entityPendingChangeDao.deleteBuilder();
        // Pending changes for these infIds are dropped whatever their status, because the remote
        // state now supersedes them.
        deletePendingChangeQuery.where().eq("entityClass", entityClass.getName())
                .and().in("entityInfId", refInfIds);
        deletePendingChangeQuery.delete();
    }

    /**
     * Entry point method for performing the local processing of the delta. This
     * simply filters out the created and deleted entities and passes
     * over to the creation and deletion logic respectively
     * @param entityDelta
     */
    private void bulkSync(long casId, EntityDelta<T>... entityDelta) throws Exception {

        if (entityDelta == null || entityDelta.length <= 0) {
            return;
        }

        // take out the created and deleted objects
        List<T> createdOrUpdatedRemoteEntities = new LinkedList<T>();
        List<T> deletedRemoteEntities = new LinkedList<T>();
        for(EntityDelta<T> deltaEntity : entityDelta) {
            // A null status matches no branch, so that entity is silently skipped.
            EntityDelta.DeltaStatus deltaStatus = deltaEntity.getStatus();
            if(deltaStatus == EntityDelta.DeltaStatus.CREATED
                    || deltaStatus == EntityDelta.DeltaStatus.UPDATED) {
                createdOrUpdatedRemoteEntities.add(deltaEntity.getEntity());
            } else if(deltaStatus == EntityDelta.DeltaStatus.DELETED) {
                deletedRemoteEntities.add(deltaEntity.getEntity());
            }
        }

        // get the dao of the entity to update
        Class entityClass = entityDelta[0].getEntity().getClass();
        Dao<T, ?> entityDao = databaseHelper.getDao(entityClass);

        // sync to local obj.s the created and deleted objects from remote service
        bulkSyncCreatedAndUpdated(casId, createdOrUpdatedRemoteEntities, entityDao);
        bulkSyncDeleted(casId, deletedRemoteEntities, entityDao);
    }

    /**
     * Perform the sync of insertion and updating of remote entities to local object states.
     * If remote entities already exist in local objects, then they would be updated. Cannot
     * guarantee that the returned entities would fully replace the local entities because
     * that depends on how much info the remote entity provides
     * @param remoteEntities
     * @param entityDao
     * @throws Exception
     */
    public void bulkSyncCreatedAndUpdated(long casId, final List<T> remoteEntities, Dao<T, ?> entityDao) throws Exception {

        QueryBuilder<T, ?> queryBuilder = entityDao.queryBuilder();
        Where<T, ?> queryBuilderWhere = queryBuilder.where();
        // Only rows whose infId appears in the remote list are fetched; these decide update versus
        // create.
        queryBuilderWhere.in("infId", InfBaseEntity.getInfIds(remoteEntities));
        List<T> existingLocalObject = queryBuilder.query();

        // update all the entity that already exists locally
        updateLocalEntities(entityDao, remoteEntities, existingLocalObject);

        // add new entities to local store
        createLocalEntities(casId, entityDao, remoteEntities, existingLocalObject);
    }

    /**
     * Updates entities locally because they have changed on the remote
     * @param entityDao
     * @param remoteEntities
     * @param localEntities
     * @throws Exception
     */
    protected void updateLocalEntities(final Dao<T, ?> entityDao,
                                       final List<T> remoteEntities,
                                       final List<T> localEntities) throws Exception {

        final Map<Integer, T> localInfIdToEntityMap = InfBaseEntity.getInfIdToObjMap(localEntities);
        final Set<Integer> remoteInfIds = new HashSet<Integer>();

        // update the remote existing objects with their db ID if they have been created
        // and update them on local store as well
        entityDao.callBatchTasks(new Callable<Void>() {

            @Override
            public Void call() throws Exception {

                for (T entity : remoteEntities) {
                    int infId = entity.getInfId();
                    if (localInfIdToEntityMap.containsKey(infId)) {
                        // no duplicate entries
                        entity.setId(localInfIdToEntityMap.get(infId).getId());
                        // With duplicate infIds in the input, only the first occurrence is
                        // written, though every occurrence gets the local id.
                        if (!remoteInfIds.contains(infId)) {
                            // do update record
                            entityDao.update(entity);
                            remoteInfIds.add(infId);
                        }
                    }
                }
                return null;
            }
        });
    }

    /**
     * Creates new entities that were created remotely and insert them in the
     * local storage
     * @param entityDao
     * @param remoteEntities
     * @param localEntities
     * @throws Exception
     */
    protected void createLocalEntities(final long casId, final Dao<T, ?> entityDao, final List<T> remoteEntities, final List<T> localEntities) throws Exception {

        // The map is keyed by infId, so duplicates collapse before inserting; which duplicate
        // survives depends on getInfIdToObjMap.
        final Map<Integer, T> createdAndUpdatedRemoteInfIdToEntityMap = InfBaseEntity.getInfIdToObjMap(remoteEntities);

        // remove the existing ones so we have only the ones that do not exist locally
        for (T entity : localEntities) {
            // Whatever remains after removing local infIds is new, for example remote 1,2,3 with
            // local 2 leaves 1 and 3 to create.
            createdAndUpdatedRemoteInfIdToEntityMap.remove(entity.getInfId());
        }
        final Set<Integer> remoteEntityIds = createdAndUpdatedRemoteInfIdToEntityMap.keySet();
        final Map<Integer, T> createdLocalInfIdToEntityMap = new HashMap<Integer, T>();
        if (remoteEntityIds.size() > 0) {

            // insert the remotely created objects to local store
            entityDao.callBatchTasks(new Callable<Object>() {
                @Override
                public Object call() throws Exception {

                    // create non existent records
                    for (int remoteInfId : remoteEntityIds) {
                        T createdEntityFromRemote = createdAndUpdatedRemoteInfIdToEntityMap.get(remoteInfId);

                        // because we don't have a such a request attributes on the server side, we
                        // are making the association to the user on the client side.
                        if(createdEntityFromRemote instanceof AppUserUnique) {
                            ((AppUserUnique) createdEntityFromRemote).setUserCasId(casId);
                        }

                        createdEntityFromRemote.updateDateInMillis();
                        // create() assigns the generated local id, which the loop below copies to
                        // any duplicate remote objects.
                        entityDao.create(createdEntityFromRemote);
                        createdLocalInfIdToEntityMap.put(createdEntityFromRemote.getInfId(), createdEntityFromRemote);
                    }

                    // copy the local id of the records just created onto the remote entities
                    for (T entity : remoteEntities) {
                        if (createdLocalInfIdToEntityMap.containsKey(entity.getInfId())) {
                            entity.setId(createdLocalInfIdToEntityMap.get(entity.getInfId()).getId());
                        }
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Removes objects were marked as deleted on the remote entity
     * @param remoteEntities
     * @param entityDao
     * @throws Exception
     */
    private void bulkSyncDeleted(long casId, final List<T> remoteEntities, Dao<T, ?> entityDao) throws Exception {
        // Skipping an empty list avoids running a delete with an empty IN clause.
        if (remoteEntities.size() > 0) {
            List<Integer> infIds = InfBaseEntity.getInfIds(remoteEntities);

            DeleteBuilder<T, ?> deleteBuilder = entityDao.deleteBuilder();
            Where<T, ?> where = deleteBuilder.where();
            where.in("infId", infIds);
            deleteBuilder.delete();
        }
    }

    public DatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }
}
