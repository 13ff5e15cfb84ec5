package com.bridevan.mobile.crm.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bridevan.mobile.crm.model.Task;

/**
 * Opens the clicked task's detail screen for a result; the screen answers with the task's list
 * position, so the list can complete (TaskDetailActivity.RESULT_TASK_COMPLETED) or reload
 * (RESULT_OK after an edit) that row.
 */
public class TaskListItemOnClickListener implements AdapterView.OnItemClickListener {

    public static final int REQUEST_TASK_DETAIL = 301;

    private final Activity activity;

    public TaskListItemOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Task task = (Task) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra(TaskDetailActivity.EXTRA_TASK, task);
        intent.putExtra(TaskDetailActivity.EXTRA_POSITION, position);
        activity.startActivityForResult(intent, REQUEST_TASK_DETAIL);
    }
}
