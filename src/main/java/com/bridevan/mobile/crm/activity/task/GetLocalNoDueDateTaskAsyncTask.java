/*
 * Supplies the no-due-date task query to the shared local task loading in
 * GetLocalTaskAsyncTaskBase, which calls buildQuery with the task DAO and a contact id.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.crm.db.QueryUtils;
import com.bridevan.mobile.crm.model.Task;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class GetLocalNoDueDateTaskAsyncTask extends GetLocalTaskAsyncTaskBase {

    private static final String TAG = GetLocalNoDueDateTaskAsyncTask.class.getName();

    public GetLocalNoDueDateTaskAsyncTask(AsyncTaskCallback<?, List<Task>> callback) {
        super(callback);
    }

    @Override
    protected QueryBuilder<Task, Integer> buildQuery(Dao<Task, Integer> dao, long contactId) throws SQLException {
        // Passes -1 as the third argument, where GetLocalContactInfTaskTask passes the parsed
        // current user id.
        return QueryUtils.buildNoDueDateTaskQuery(dao, contactId, -1);
    }

}
