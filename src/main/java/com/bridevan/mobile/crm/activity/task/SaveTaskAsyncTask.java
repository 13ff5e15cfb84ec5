/*
 * Saves a task from the add-task screen to the local database and queues the change for sync. The
 * database helper comes from the AddTaskActivity found through the callback's context. The task's
 * contact is first stored or matched by infId; then the task is inserted when its id is 0 or
 * updated otherwise, and an EntityPendingChange with the matching INSERT or UPDATE action is
 * recorded. Without an activity, the task logs and returns null.
 */
package com.bridevan.mobile.crm.activity.task;

import android.util.Log;

import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.AddTaskActivity;
import com.bridevan.mobile.crm.model.EntityPendingChange;
import com.bridevan.mobile.crm.model.Task;
import com.bridevan.mobile.crm.sync.EntityPendingChangeHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class SaveTaskAsyncTask extends BaseAsyncTask<Task, Void, Task> {

    private static final String TAG = SaveTaskAsyncTask.class.getName();

    public SaveTaskAsyncTask(AsyncTaskCallback callback) {
        super(callback);
    }

    @Override
    protected Task doBackgroundWork(Task... params) throws Exception {

        final AddTaskActivity addTaskActivity = (AddTaskActivity) ActivityUtils.activityFromContext(callback.getContext());
        if (addTaskActivity != null) {
            // Only the first parameter is used.
            final Task task = params[0];
            try {
                // Create the contact locally, or reuse the local id of the one stored with the same infId.
                final Contact contact = task.getContact();
                if (contact != null) {
                    final Dao<Contact, Integer> contactDao = addTaskActivity
                            .getDatabaseHelper()
                            .getContactDao();
                    final List<Contact> contactList = contactDao.queryForEq("infId", contact.getInfId());
                    // With no local match the contact is inserted; with exactly one, its local id
                    // is copied over so the task points at the existing row; with two or more, it
                    // is left as passed.
                    if (contactList.size() == 0) {
                        contactDao.create(contact);
                    } else if (contactList.size() == 1) {
                        contact.setId(contactList.get(0).getId());
                    }
                }

                final Dao<Task, Integer> taskDao = addTaskActivity
                        .getDatabaseHelper()
                        .getTaskDao();

                EntityPendingChange.ChangeAction op;
                // Id 0 marks a task not yet stored: a new task with id 0 is created and queued as
                // INSERT, while one loaded with id 12 is updated and queued as UPDATE.
                if (task.getId() == 0) {
                    taskDao.create(task);
                    op = EntityPendingChange.ChangeAction.INSERT;
                } else {
                    taskDao.update(task);
                    op = EntityPendingChange.ChangeAction.UPDATE;
                }

                // The change is recorded after the write, so the id it reads is the one the task
                // was just stored or updated under, along with its infId and URL.
                EntityPendingChangeHelper.getInstance().addPendingChange(
                        addTaskActivity,
                        new EntityPendingChange(
                                Task.class.getName(),
                                task.getId(),
                                task.getInfId(),
                                task.getUrl(),
                                op));

            } catch (SQLException e) {
                Log.e(TAG, "Unable to save task", e);
                throw e;
            }

            // The task is returned only when the save completed; a SQLException is passed on to
            // the caller.
            return task;

        } else {
            Log.e(TAG, "Unable to find activity");
        }
        return null;
    }
}
