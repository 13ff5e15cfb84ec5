/*
 * Extends an ORMLite DAO with lookup and sync by infId, a second identifier kept alongside the
 * integer primary key. persistEntities merges a list of incoming entities into the table in up to
 * three batch passes. It updates rows whose infId already exists, creates those that don't, and
 * can delete local rows missing from the list under the same parent. Matching in every pass relies
 * on infId maps built before any pass runs.
 */
package com.bridevan.mobile.common.db;

import com.bridevan.mobile.common.model.InfBaseEntity;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class InfEntityDao<T extends InfBaseEntity> extends BaseDaoImpl<T, Integer> {

    public InfEntityDao(ConnectionSource connectionSource,
            DatabaseTableConfig<T> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public InfEntityDao(ConnectionSource connectionSource, Class<T> dataClass)
            throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Returns null when no row has this infId, the single match when one does, and throws
     * IllegalStateException when two or more do.
     */
    public T queryByInfId(int infId) throws SQLException {
        List<T> results = this.queryForEq("infId", infId);
        if (results.size() == 0) {
            return null;
        } else if (results.size() != 1) {
            throw new IllegalStateException(String.format(
                    "Multiple entities found for infId: %d", infId));
        } else {
            return results.get(0);
        }
    }

    public void persistEntities(final InfBaseEntity parent, final List<T> entities,
            boolean deleteUnmatched) throws SQLException {
        List<Integer> infIds = InfBaseEntity.getInfIds(entities);
        final Map<Integer, T> remoteIdToEntityMap = InfBaseEntity.getInfIdToObjMap(entities);
        QueryBuilder<T, Integer> queryBuilder = queryBuilder();
        // Fetched once before any writes, so the create pass sees only the rows that existed at
        // the start.
        final List<T> localMatchingEntities = queryBuilder.where()
                .in("infId", infIds)
                .query();
        
        final Map<Integer, T> localIdToEntityMap = InfBaseEntity.getInfIdToObjMap(localMatchingEntities);
        
        // update the entities that already exist
        final Callable<Object> updateBatchTasks = new Callable<Object>() {
            public Object call() throws Exception {
                for (T localEntity : localMatchingEntities) {
                    T remoteEntity = remoteIdToEntityMap.get(localEntity.getInfId());
                    if (remoteEntity != null) {
                        // set the id so that we update the correct entity
                        remoteEntity.setId(localEntity.getId());
                        InfEntityDao.this.update(remoteEntity);
                    }
                }
                return localMatchingEntities.size();
            }
        };
        callBatchTasks(updateBatchTasks);

        // create the entities that don't exist yet
        final Callable<Object> createBatchTask = new Callable<Object>() {
            public Object call() throws Exception {
                int nRowsAffected = 0;
                for (T remoteEntity : entities) {
                    // With incoming infIds 1 and 2 and local rows 2 and 3, row 2 was updated above
                    // and only 1 is created here.
                    if (!localIdToEntityMap.containsKey(remoteEntity.getInfId())) {
                        InfEntityDao.this.create(remoteEntity);
                        nRowsAffected++;
                    }
                }
                return nRowsAffected;
            }
        };
        callBatchTasks(createBatchTask);

        if (deleteUnmatched) {
            // delete the entities that shouldn't exist anymore
            final List<T> localNotMatchingEntities = queryBuilder.where()
                    .notIn("infId", infIds)
                    .query();
            
            final Callable<Object> deleteBatchTask = new Callable<Object>() {
                public Object call() throws Exception {
                    int nRowsAffected = 0;
                    for (T localEntity : localNotMatchingEntities) {
                        // Rows whose infId is not positive are never deleted.
                        if (localEntity.getInfId() > 0) {
                            if (!remoteIdToEntityMap.containsKey(localEntity.getInfId())) {
                                // A row is deleted only when neither it nor the given parent has a
                                // parent, or when both parents share an infId; in the earlier
                                // example, row 3 is deleted only under such a match.
                                if (parent == null && localEntity.getParent() == null) {
                                    InfEntityDao.this.delete(localEntity);
                                } else if (parent != null && localEntity.getParent() != null
                                        && parent.getInfId() == localEntity.getParent().getInfId()) {
                                    InfEntityDao.this.delete(localEntity);
                                }
                                nRowsAffected++;
                            }
                        }
                    }
                    return nRowsAffected;
                }
            };
            callBatchTasks(deleteBatchTask);
        }
    }
}
