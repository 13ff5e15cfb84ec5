/*
 * Shows one contact note, chosen by an int id in the launching intent and loaded by
 * GetLocalContactNoteAsyncTask. newIntent builds that intent. doOnCreate reads the id, sets up the
 * toolbar with up navigation and starts the task. The task's callback passes the loaded note to
 * updateView, which fills the title, the date and author line and the description. The running
 * task is kept in a field so that onPause can pass it to ActivityUtils.cancelTask.
 */
package com.bridevan.mobile.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.task.GetLocalContactNoteAsyncTask;
import com.bridevan.mobile.crm.analytics.Analytics;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class ContactNoteDetailActivity extends InfActionbarActivity {

    // Intent extras
    public static final String EXTRA_CONTACT_NOTE_ID = "extra.contact.note.id";

    private static final String TAG = ContactNoteDetailActivity.class.getName();

    /**
     * Adds the time to the list's date format, for example a month, day and year followed by an
     * hour and AM/PM, in the default locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy - h:mm a");

    Toolbar toolbar;

    TextView titleText;

    TextView dateAuthText;

    TextView descriptionText;

    /**
     * Kept so that onPause can reach the task started by getNote.
     */
    private GetLocalContactNoteAsyncTask updateNoteTask;

    /**
     * The id falls back to 0 when the intent has no extra or the intent is null.
     */
    private int contactNoteId;

    /**
     * Builds the only intent shape that doOnCreate reads: the target activity plus the note id
     * under EXTRA_CONTACT_NOTE_ID.
     */
    public static Intent newIntent(Context packageContext, int contactNoteId) {
        Intent intent = new Intent(packageContext, ContactNoteDetailActivity.class);
        intent.putExtra(EXTRA_CONTACT_NOTE_ID, contactNoteId);
        return intent;
    }

    @Inject
    Analytics mAnalytics;

    /**
     * Injecting in the constructor sets mAnalytics before onResume uses it.
     */
    public ContactNoteDetailActivity() {
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.contact_note_detail);
        ButterKnife.bind(this);

        initView();

        Intent intent = getIntent();
        if (intent != null) {
            contactNoteId = intent.getIntExtra(EXTRA_CONTACT_NOTE_ID, 0);
        }

        setSupportActionBar(toolbar);
        setTitle(R.string.contact_note_detail_title);

        // Shows the up arrow. Tapping it reaches onOptionsItemSelected as android.R.id.home and
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Populate the view with the data
        getNote();
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        titleText = (TextView) findViewById(R.id.contact_note_detail_title);
        dateAuthText = (TextView) findViewById(R.id.contact_note_detail_date_author);
        descriptionText = (TextView) findViewById(R.id.contact_note_detail_description);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the navigation icon on every resume, after setSupportActionBar has already enabled
        // up navigation.
        toolbar.setNavigationIcon(R.drawable.ic_ab_up);
        mAnalytics.trackScreen("Contact Note Detail");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityUtils.cancelTask(updateNoteTask);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // Returns true for every item, so each menu selection is reported as handled even when it
        // is not the home item.
        return true;
    }

    // ---------------------------------------------------------------------------------------------
    // Private methods
    // ---------------------------------------------------------------------------------------------
    private void getNote() {
        // No ProgressBar is given, so the callback has no progress view. The note id is passed as
        // the task's argument.
        updateNoteTask = new GetLocalContactNoteAsyncTask(new UpdateNoteTaskCallback(null, this));
        updateNoteTask.execute(contactNoteId);
    }

    /**
     * A null note leaves all three text views unchanged.
     */
    private void updateView(final ContactNote contactNote) {
        if (contactNote != null) {
            titleText.setText(contactNote.getSubject());
            dateAuthText.setText(contactNote.getDateAndCreatedUserFullname(
                    DATE_FORMAT, getInfApplication().getAppUser().getInfId()));
            descriptionText.setText(contactNote.getDescription());
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Private classes
    // ---------------------------------------------------------------------------------------------
    private static class UpdateNoteTaskCallback extends BaseAsyncTaskCallback<View, ContactNote> {

        /**
         * A direct reference, used for the Context and to call updateView when the task succeeds.
         */
        private ContactNoteDetailActivity activity;

        public UpdateNoteTaskCallback(ProgressBar progressBar, ContactNoteDetailActivity activity) {
            super(progressBar);
            this.activity = activity;
        }

        @Override
        public View getTarget() {
            // Returns no target view. The callback updates the screen only through
            // activity.updateView.
            return null;
        }

        @Override
        public Context getContext() {
            return activity;
        }

        @Override
        public void onPostSuccessCallback(ContactNote newContactNote) {
            super.onPostSuccessCallback(newContactNote);
            // The base callback's handling runs first, and then the view is filled with the loaded
            // note.
            activity.updateView(newContactNote);
        }
    }
}
