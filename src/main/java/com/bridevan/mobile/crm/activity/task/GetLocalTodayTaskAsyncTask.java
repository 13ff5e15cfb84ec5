/*
 * Loads the current user's tasks due today from the local database, reusing the base class's
 * activity lookup, row cap and empty-list fallbacks.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.crm.db.QueryUtils;
import com.bridevan.mobile.crm.model.Task;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

/**
 * This task pulls tasks that are due today from the local db.
 */
public class GetLocalTodayTaskAsyncTask extends GetLocalTaskAsyncTaskBase {
    private static final String TAG = GetLocalTodayTaskAsyncTask.class.getName();

    public GetLocalTodayTaskAsyncTask(AsyncTaskCallback<?, List<Task>> callback) {
        super(callback);
    }

    /**
     * Delegates to QueryUtils.buildTodayTaskQuery with the user's casId and a fixed third argument
     * of -1.
     */
    @Override
    protected QueryBuilder<Task, Integer> buildQuery(Dao<Task, Integer> taskDao, long casId) throws SQLException {
        return QueryUtils.buildTodayTaskQuery(taskDao, casId, -1);
    }
}
