package com.bridevan.mobile.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.analytics.AnalyticsConstants;

import javax.inject.Inject;

/**
 * Edits a task's description, given and returned in EXTRA_DESCRIPTION; Done answers RESULT_OK,
 * back leaves it unchanged.
 */
public class TaskDescriptionActivity extends InfActionbarActivity {
    public static final String EXTRA_DESCRIPTION = "extra.description";

    @Inject
    Analytics mAnalytics;

    private EditText descriptionEdit;

    public TaskDescriptionActivity() {
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.task_description);

        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        descriptionEdit = findViewById(R.id.task_description_edit);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.task_description_title);

        String description = getIntent().getStringExtra(EXTRA_DESCRIPTION);
        if (description != null) {
            descriptionEdit.setText(description);
            descriptionEdit.setSelection(description.length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAnalytics.trackScreen(AnalyticsConstants.SCREEN_NAME_TASK_DESCRIPTION);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.task_description, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.task_description_menu_done:
                ActivityUtils.hideKeyboard(descriptionEdit);
                Intent data = new Intent();
                data.putExtra(EXTRA_DESCRIPTION, descriptionEdit.getText().toString());
                setResult(RESULT_OK, data);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
