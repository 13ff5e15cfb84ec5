package com.bridevan.mobile.crm.db;

import com.bridevan.mobile.crm.model.EntityPendingChange;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps at most one pending change per entityClass and localId pair.
 */
public class EntityPendingChangeDao extends BaseDaoImpl<EntityPendingChange, Integer> {

    public static final String TAG = EntityPendingChangeDao.class.getName();

    public EntityPendingChangeDao(ConnectionSource connectionSource, DatabaseTableConfig<EntityPendingChange> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public EntityPendingChangeDao(ConnectionSource connectionSource, Class<EntityPendingChange> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Enforce a constraint that there should be at most one pending change that corresponds to the given
     * entityClass and localId.
     * <p>
     * This checks to see if a EntityPendingChange corresponding to the given entityClass and localId already exists.
     * If one does, then it is merged with the given change and updated. If it finds none,
     * then it persists the given EntityPendingChange as if it is brand new
     *
     * @param pendingChange EntityPendingChange to be persisted
     * @return int indicating the number of rows created or updated
     * @throws IllegalStateException if there is more than one pending change for the given entityClass and localId
     */
    @Override
    public int create(EntityPendingChange pendingChange) throws SQLException {
        // With zero matches the change is inserted, with one it is merged into the stored row, and
        // with more it throws.
        int result = 0;
        Map<String, Object> uniqueCols = new HashMap<>();
        uniqueCols.put("entityClass", pendingChange.getEntityClass());
        uniqueCols.put("localId", pendingChange.getLocalId());
        // The query and the write that follows are not in one transaction, so two concurrent
        // creates can both see no match.
        List<EntityPendingChange> results = queryForFieldValues(uniqueCols);
        if (results.size() == 0) {
            result = super.create(pendingChange);
        } else if (results.size() == 1) {
            EntityPendingChange localPendingChange = results.get(0);
            localPendingChange.merge(pendingChange);
            // Only the merged row gets a fresh updated time; a new insert keeps whatever time the
            // caller set.
            localPendingChange.setUpdatedDateInMillis(new Date().getTime());
            result = super.update(localPendingChange);
        } else {
            throw new IllegalStateException(String.format("Multiple instance found for [%s, %s]", pendingChange.getEntityClass(), pendingChange.getLocalId()));
        }
        return result;
    }
}
