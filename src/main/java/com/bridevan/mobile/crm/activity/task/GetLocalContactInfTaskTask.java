/*
 * Gathers one contact's local tasks in three sections, today, upcoming and no due date, in the
 * background, tagging each task with its section number so a list can group them. doBackgroundWork
 * finds the hosting ContactDetailActivity from the callback's context to reach its database
 * helper, runs the three QueryUtils queries in that order and concatenates their results.
 * getLocalTasks turns one query's rows into GroupedTask entries.
 */
package com.bridevan.mobile.crm.activity.task;

import android.util.Log;

import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.contact.ContactDetailActivity;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.db.QueryUtils;
import com.bridevan.mobile.crm.model.GroupedTask;
import com.bridevan.mobile.crm.model.Task;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class GetLocalContactInfTaskTask extends BaseAsyncTask<String, Void, List<GroupedTask>> {

    private static final String TAG = GetLocalContactInfTaskTask.class.getName();

    public GetLocalContactInfTaskTask(AsyncTaskCallback<?, List<GroupedTask>> callback) {
        super(callback);
    }

    @Override
    public List<GroupedTask> doBackgroundWork(String... params) throws Exception {
        // Exactly two strings are expected, contact id then current user id; both are parsed as
        // numbers below, so non-numeric text throws NumberFormatException.
        if (params == null || params.length != 2) {
            throw new IllegalArgumentException();
        }

        String contactId = params[0];
        String myUserId = params[1];
        // The cast throws ClassCastException if the context belongs to a different activity type.
        ContactDetailActivity activity = (ContactDetailActivity) ActivityUtils.activityFromContext(callback.getContext());

        if (activity != null) {
            DatabaseHelper dbHelper = activity.getDatabaseHelper();
            List<GroupedTask> groupedTasks = new LinkedList<GroupedTask>();

            //get Today Tasks
            Dao<Task, Integer> taskDao = dbHelper.getTaskDao();
            QueryBuilder<Task, Integer> queryBuilder = QueryUtils.buildTodayTaskQuery(taskDao, Long.parseLong(contactId), Integer.parseInt(myUserId));
            // Group ids 0, 1 and 2 follow the order of addition; for example two today tasks and
            // one no-due-date task give groups [0, 0, 2].
            groupedTasks.addAll(getLocalTasks(queryBuilder, 0));

            //get Upcoming Tasks
            queryBuilder = QueryUtils.buildUpcomingTaskQuery(taskDao, Long.parseLong(contactId), Integer.parseInt(myUserId));
            groupedTasks.addAll(getLocalTasks(queryBuilder, 1));

            //get No Due Date Tasks
            queryBuilder = QueryUtils.buildNoDueDateTaskQuery(taskDao, Long.parseLong(contactId), Integer.parseInt(myUserId));
            groupedTasks.addAll(getLocalTasks(queryBuilder, 2));

            return groupedTasks;
        } else {
            Log.e(TAG, "Unable to find activity");
        }

        // When the activity is gone the result is null, not an empty list.
        return null;
    }

    private List<GroupedTask> getLocalTasks(QueryBuilder<Task, Integer> queryBuilder, int groupId) throws SQLException {
        List<Task> tasks = queryBuilder.query();
        // With no rows the immutable empty list is returned, and addAll of it adds nothing; only a
        // non-empty result gets a mutable list.
        List<GroupedTask> groupedTaskEmpty = Collections.emptyList();
        if (tasks.size() > 0) {
            groupedTaskEmpty = new LinkedList<GroupedTask>();
            for (int i = 0; i < tasks.size(); i++) {
                groupedTaskEmpty.add(new GroupedTask(tasks.get(i), groupId));
            }


        }
        return groupedTaskEmpty;
    }


}
