/*
 * Base class for background tasks that load the signed-in user's tasks from the local database.
 * doBackgroundWork finds the TaskListActivity behind the callback and takes the user's casId from
 * the application. It then asks the subclass's buildQuery for a query and runs it, capped at
 * RETURN_LIMIT rows.
 */
package com.bridevan.mobile.crm.activity.task;

import android.util.Log;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.TaskListActivity;
import com.bridevan.mobile.crm.model.Task;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

public abstract class GetLocalTaskAsyncTaskBase extends BaseAsyncTask<Object, Void, List<Task>> {
    private static final String TAG = GetLocalTaskAsyncTaskBase.class.getName();
    private static final int RETURN_LIMIT = 1000;

    public GetLocalTaskAsyncTaskBase(AsyncTaskCallback<?, List<Task>> callback) {
        super(callback);
    }

    @Override
    public List<Task> doBackgroundWork(Object... params) throws Exception {
        TaskListActivity activity = (TaskListActivity) ActivityUtils.activityFromContext(callback.getContext());
        QueryBuilder<Task, Integer> taskQueryBuilder = null;

        // Without an activity there is no DAO, so the error is logged and the task returns an
        // empty list instead of failing.
        if(activity != null) {
            Dao<Task, Integer> taskDao = activity.getDatabaseHelper().getTaskDao();
            InfApplication app = (InfApplication) callback.getContext().getApplicationContext();
            long casId = app.getAppUser().getCasId();
            taskQueryBuilder = buildQuery(taskDao, casId);
        } else {
            Log.e(TAG, "Unable to find activity");
        }

        // A null query, whether from a missing activity or from a subclass's buildQuery, also
        // yields an empty list.
        if(taskQueryBuilder != null) {
            taskQueryBuilder.limit(RETURN_LIMIT);
            return taskQueryBuilder.query();
        } else {
            return new LinkedList<Task>();
        }
    }

    protected abstract QueryBuilder<Task, Integer> buildQuery(Dao<Task, Integer> taskDao, long casId)
            throws SQLException;
}
