/*
 * Runs the task list on the contact detail screen: it loads the contact's local tasks in the
 * background, shows them with group headers, and completes a task when it is swiped away, with
 * undo. getLocalTasks starts GetLocalContactInfTaskTask, whose callback rebuilds the list through
 * updateTaskList and then may start a remote sync; a sync that reports changes calls getLocalTasks
 * again. A swipe runs onBeforeDismiss, which flags the task, then onDismiss, which removes it and
 * returns an Undoable whose undo reloads the list and whose discard marks the task completed in
 * the database and pushes the change.
 */
package com.bridevan.mobile.crm.activity.contact;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Process;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.exception.ConnectionException;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.TaskArrayAdapter;
import com.bridevan.mobile.crm.activity.TaskListItemOnClickListener;
import com.bridevan.mobile.crm.activity.task.GetLocalContactInfTaskTask;
import com.bridevan.mobile.crm.activity.task.SyncRemoteTaskAsyncTask;
import com.bridevan.mobile.crm.model.EntityPendingChange;
import com.bridevan.mobile.crm.model.GroupedTask;
import com.bridevan.mobile.crm.model.Task;
import com.bridevan.mobile.crm.sync.EntityPendingChangeHelper;
import com.j256.ormlite.dao.Dao;

import de.timroes.android.listview.EnhancedListView;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

import org.joda.time.DateTime;

class ContactDetailTaskHandler {

    /**
     * Delay after which updateTaskList scrolls to a newly loaded task.
     */
    public static final int DELAY_MILLIS = 500;
    private static final String TAG = ContactDetailTaskHandler.class.getName();
    /**
     * -1 means no item is chosen; completeTask resets it to -1 whether or not it deleted anything.
     */
    private int currentItemPosition = -1;
    /**
     * Monitor for onBeforeDismiss and undo, so setting and clearing a task's dismiss flag and the
     * list rebuilds that follow do not interleave.
     */
    private final Integer lock = 1;
    // Activity views
    private TextView noTaskTextView;
    private EnhancedListView taskListView;
    private ContactDetailActivity contactDetailActivity;

    /**
     * Kept so cancelAsyncTask can cancel the local load; each getLocalTasks call replaces it.
     */
    private AsyncTask<String, Void, List<GroupedTask>> getLocalTaskAsyncTask;

    private AsyncTask<?, ?, ?> syncRemoteTaskAsyncTask;

    /**
     * init reads the no-task text and list view from the activity, so the activity must already
     * expose both views.
     */
    ContactDetailTaskHandler(ContactDetailActivity contactDetailActivity) {
        this.contactDetailActivity = contactDetailActivity;
        init();
    }

    private void init() {
        // Get references to views
        noTaskTextView = contactDetailActivity.getNoTaskTextView();
        taskListView = contactDetailActivity.getTaskListView();

        // * On dismiss callback triggered after
        // enhancedlistview strip animation
        taskListView.setDismissCallback(new EnhancedListView.OnDismissCallback() {
            @Override
            public EnhancedListView.Undoable onDismiss(EnhancedListView enhancedListView, final int position) {
                TaskArrayAdapter taskAdapter = (TaskArrayAdapter) enhancedListView.getAdapter();
                final GroupedTask task = (GroupedTask) taskAdapter.getItem(position);
                taskAdapter.remove(task);

                updateTaskList(((TaskArrayAdapter) taskAdapter).getTasks(), null);

                return new EnhancedListView.Undoable() {
                    // Undo the dismissal
                    @Override
                    public void undo() {
                        // Clears the flag set in onBeforeDismiss and reloads every task from the
                        // database, passing the task so the list scrolls back to it.
                        synchronized (lock) {
                            task.setToDismiss(false);
                            getLocalTasks(task);
                        }
                    }

                    // Complete the task once the undo is discarded
                    @Override
                    public void discard() {
                        // The database update and push run on a new background thread rather than
                        // the calling thread.
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

                                Dao<Task, Integer> taskDao;
                                try {
                                    taskDao = contactDetailActivity.getDatabaseHelper().getTaskDao();
                                    // Reloads the row before setting completed, so the update
                                    // writes the stored fields plus the completed flag.
                                    taskDao.refresh(task);
                                    task.setCompleted(true);
                                    taskDao.update(task);

                                    // Records an UPDATE for this task by local id, remote id and
                                    // URL; it is queued first and then pushed.
                                    EntityPendingChange pendingChange =
                                            new EntityPendingChange(Task.class.getName(), task.getId(), task.getInfId(),
                                                    task.getUrl(), EntityPendingChange.ChangeAction.UPDATE);

                                    // Create entry to start push
                                    try {
                                        EntityPendingChangeHelper.getInstance().addPendingChange(
                                                contactDetailActivity, pendingChange);
                                        EntityPendingChangeHelper.getInstance()
                                                .pushPendingChange(contactDetailActivity);
                                    } catch (SQLException sqle) {
                                        sqle.printStackTrace();
                                    }
                                } catch (SQLException ignore) {
                                }
                            }
                        }).start();
                    }

                    // Single dismiss message
                    @Override
                    public String getTitle() {
                        // Title shown in the undo popup.
                        return "Task Completed";
                    }
                };
            }

            @Override
            public void onBeforeDismiss(EnhancedListView enhancedListView, int position) {
                TaskArrayAdapter taskAdapter = (TaskArrayAdapter) enhancedListView.getAdapter();
                synchronized (lock) {
                    GroupedTask dismissedTask = (GroupedTask) taskAdapter.getItem(position);
                    dismissedTask.setToDismiss(true);
                    updateTaskList(((TaskArrayAdapter) taskAdapter).getTasks(), null);
                }
            }
        });

        // The list starts with an empty adapter; rows appear after getLocalTasks finishes.
        taskListView.setAdapter(new TaskArrayAdapter(contactDetailActivity, -1, new LinkedList<Task>()));

        taskListView.setOnItemClickListener(new TaskListItemOnClickListener(contactDetailActivity));

        // Swipes dismiss only toward the end side.
        taskListView.enableSwipeToDismiss().setSwipeDirection(EnhancedListView.SwipeDirection.END)
                .setRequireTouchBeforeDismiss(false);
        taskListView.setSwipingLayout(R.id.task_list_item_swiping_layout);
    }

    /**
     * Does nothing when the activity has no contact. The app user's id and the contact id are
     * passed as strings; taskToFind is scrolled to once loaded, or null for no scroll.
     */
    void getLocalTasks(Task taskToFind) {
        InfApplication infApplication = contactDetailActivity.getInfApplication();
        Contact currentContact = contactDetailActivity.getContact();
        if (currentContact != null) {
            getLocalTaskAsyncTask = new GetLocalContactInfTaskTask(new GetLocalContactInfTaskCallback(null, this,
                    taskToFind)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String
                            .valueOf(infApplication.getAppUser().getCasId()), String.valueOf(currentContact.getId()));
        }
    }

    public void resetSwipingLayout() {
        taskListView.resetSwipingLayout();
    }

    /**
     * Deletes through the list view only when the stored position is inside the adapter, e.g.
     * position 3 with 2 items is skipped.
     */
    public void completeTask() {
        if (currentItemPosition >= 0 && currentItemPosition < taskListView.getAdapter().getCount()) {
            taskListView.delete(currentItemPosition);
        }
        currentItemPosition = -1;
    }

    public void setCurrentItemPosition(int currentItemPosition) {
        this.currentItemPosition = currentItemPosition;
    }

    public void enablePopup() {
        taskListView.setShowPopup(true);
    }

    /**
     * Hides the popup and ends any pending undo, which lets the Undoable's discard complete the
     * task.
     */
    public void discardUndo() {
        taskListView.setShowPopup(false);
        taskListView.discardUndo();
    }

    /**
     * Shows the no-task text for an empty list and the list otherwise, then clears the adapter,
     * recomputes header and divider flags on the tasks, and adds them back before notifying the
     * view.
     */
    private void updateTaskList(List<? extends Task> inputTaskList, final Task insertedTask) {
        final List<? extends Task> taskList = inputTaskList;
        if (taskList.size() > 0) {
            noTaskTextView.setVisibility(View.GONE);
            taskListView.setVisibility(View.VISIBLE);
        } else {
            noTaskTextView.setVisibility(View.VISIBLE);
            taskListView.setVisibility(View.GONE);
        }

        // Update adapter
        TaskArrayAdapter taskAdapter = (TaskArrayAdapter) taskListView.getAdapter();
        taskAdapter.clear();
        // update headers
        updateHeaders(taskList);
        // update adapter
        taskAdapter.addAll(taskList.toArray(new Task[0]));
        // refresh view
        taskAdapter.notifyDataSetChanged();

        // If there is an inserted task then scroll to it
        if (insertedTask != null) {
            // The position is found now, but the scroll is posted on the activity's handler and
            // runs DELAY_MILLIS later.
            final int position = taskAdapter.findTaskPosition(insertedTask);
            contactDetailActivity.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    taskListView.smoothScrollToPosition(position);
                }
            }, DELAY_MILLIS);
        }
    }

    /**
     * Sets header and divider flags in list order, always giving the first task a header. Example
     * with groups A, A, B: the first gets a header; the second is in the same group, so it has no
     * header and the first shows a divider; the third differs, so it gets a header and the second
     * loses its divider. The last task's divider is never set here.
     */
    private void updateHeaders(List<? extends Task> taskList) {
        if (taskList.size() > 0) {
            GroupedTask previous;
            for (int i = 0; i < taskList.size(); i++) {
                GroupedTask current = (GroupedTask) taskList.get(i);
                if (i == 0) {
                    current.setShowHeader(true);
                } else if (i < taskList.size()) {
                    previous = (GroupedTask) taskList.get(i - 1);
                    // show the header if the previous task showed one and is to be dismissed,
                    // or if the current task is in a different group than the previous one
                    if ((previous.isToDismiss() && previous.isShowHeader())
                            || (current.getGroup() != previous.getGroup())) {
                        current.setShowHeader(true);
                        previous.setShowDivider(false);
                    } else {
                        current.setShowHeader(false);
                        previous.setShowDivider(true);
                    }
                }
            }
        }
    }

    /**
     * Cancels only the local load.
     */
    void cancelAsyncTask() {
        ActivityUtils.cancelTask(getLocalTaskAsyncTask);
    }

    /**
     * Async task to sync remote task and get most recent task.
     */
    private void syncRemoteTasks() {
        // A sync starts only when the application reports that one is needed; unlike the local
        // load, it runs through plain execute.
        if (contactDetailActivity.getInfApplication().needSyncRemoteTask()) {
            InfApplication infApplication = contactDetailActivity.getInfApplication();
            syncRemoteTaskAsyncTask = new SyncRemoteTaskAsyncTask(new SyncRemoteTaskAsyncTaskCallback(null, this));
            syncRemoteTaskAsyncTask.execute();
        }
    }

    /**
     * On success it rebuilds the list, scrolling to the stored task if there is one, and then
     * checks whether a remote sync should start.
     */
    private static class GetLocalContactInfTaskCallback extends BaseAsyncTaskCallback<View, List<GroupedTask>> {
        private final ContactDetailTaskHandler taskHandler;
        private final Task task;

        public GetLocalContactInfTaskCallback(ProgressBar pb, ContactDetailTaskHandler taskHandler, Task task) {
            super(pb);
            this.taskHandler = taskHandler;
            this.task = task;
        }

        @Override
        public Context getContext() {
            return taskHandler.contactDetailActivity;
        }

        @Override
        public void onPostSuccessCallback(List<GroupedTask> result) {
            super.onPostSuccessCallback(result);
            taskHandler.updateTaskList(result, task);
            taskHandler.syncRemoteTasks();
        }

        @Override
        public View getTarget() {
            // No target view or progress bar is used for this load.
            return null;
        }
    }

    public static class SyncRemoteTaskAsyncTaskCallback extends BaseAsyncTaskCallback<View, Boolean> {

        private ContactDetailTaskHandler taskHandler;

        public SyncRemoteTaskAsyncTaskCallback(ProgressBar pb, ContactDetailTaskHandler taskHandler) {
            super(pb);
            this.taskHandler = taskHandler;
        }

        @Override
        public Context getContext() {
            return taskHandler.contactDetailActivity;
        }

        @Override
        public View getTarget() {
            return null;
        }

        /**
         * Connection errors are dropped silently; any other error goes to the base handling.
         */
        @Override
        public void onErrorCallback(Exception exception) {
            // Ignore connection errors
            if (!(exception instanceof ConnectionException)) {
                super.onErrorCallback(exception);
            }
        }

        @Override
        public void onPostSuccessCallback(Boolean result) {
            super.onPostSuccessCallback(result);
            // The sync time is recorded on every success, whether or not anything changed.
            taskHandler.contactDetailActivity.getInfApplication().setLastRemoteTaskSyncTime(new DateTime());

            // A true result means remote tasks changed, so local tasks are reloaded with no scroll
            // target; null counts as no change.
            if (result != null && result) {
                // If remote tasks are updated then reload the local tasks
                taskHandler.getLocalTasks(null);
            }
        }
    }

}
