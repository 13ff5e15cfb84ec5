package com.bridevan.mobile.crm.activity;

import android.os.Bundle;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.analytics.AnalyticsConstants;
import com.bridevan.mobile.crm.model.Task;

import javax.inject.Inject;

/**
 * Edits the task given in TaskDetailActivity.EXTRA_TASK on the add screen; saving updates it and
 * queues a pending update for the server.
 */
public class EditTaskActivity2 extends AddTaskActivity {

    @Inject
    Analytics mAnalytics;

    public EditTaskActivity2() {
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);
        setTitle(R.string.edit_task_title);
    }

    @Override
    protected Task createTask() {
        return getIntent().getParcelableExtra(TaskDetailActivity.EXTRA_TASK);
    }

    @Override
    protected void trackScreen() {
        mAnalytics.trackScreen(AnalyticsConstants.SCREEN_NAME_EDIT_TASK);
    }
}
