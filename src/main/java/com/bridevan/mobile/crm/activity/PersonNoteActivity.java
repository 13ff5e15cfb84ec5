/*
 * Lets the user edit a contact's notes and save them to the server. Name, title/company, note and
 * contact id arrive as intent extras, and the note pre-fills the edit field. Saving sends a
 * Contact with the id and text through UpdateNoteTask while a managed "saving" dialog is shown. On
 * success an EDIT_CONTACT interaction is recorded, after which EditAction closes the dialog,
 * reopens ContactDetailActivity and finishes. Leaving with unsaved changes opens a save prompt
 * instead.
 */
package com.bridevan.mobile.crm.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.contact.ContactDetailActivity;
import com.bridevan.mobile.crm.activity.task.InteractionTaskCallback;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.activity.task.UpdateNoteTask;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.model.Interaction;
import com.bridevan.mobile.databinding.DialogSavingBinding;

import javax.inject.Inject;

public class PersonNoteActivity extends InfActionbarActivity {
    private static final String TAG = PersonNoteActivity.class.getName();
    public static final String EXTRA_NAME = "extra.name";
    public static final String EXTRA_TITLE_COMPANY = "extra.titleCompany";
    public static final String EXTRA_NOTE = "extra.note";
    public static final String EXTRA_INF_ID = "extra.infId";
    /**
     * Id of the managed "saving" dialog used with showDialog, dismissDialog and onCreateDialog.
     */
    private static final int DIALOG_SAVING = 0;

    Toolbar toolbar;
    EditText noteEdit;
    @Inject
    Analytics mAnalytics;

    /**
     * Contact id sent with the update; it is 0 when the extra is absent.
     */
    private int infId;
    private String name;
    private String titleCompany;
    private String note;

    /**
     * Kept so that onStop can cancel an unfinished save.
     */
    private UpdateNoteTask updateNoteTask;

    public PersonNoteActivity() {
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.note_detail);

        ButterKnife.bind(this);

        initView();

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_NAME)) {
                name = intent.getStringExtra(EXTRA_NAME);
            }

            if (intent.hasExtra(EXTRA_TITLE_COMPANY)) {
                titleCompany = intent.getStringExtra(EXTRA_TITLE_COMPANY);
            }

            if (intent.hasExtra(EXTRA_NOTE)) {
                note = intent.getStringExtra(EXTRA_NOTE);
            }

            infId = intent.getIntExtra(EXTRA_INF_ID, 0);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(R.string.person_note_edit_notes);

        if (note != null) {
            noteEdit.setText(note);
            // Moves the cursor to the end of the existing note.
            noteEdit.setSelection(noteEdit.getText().length());
        }
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar_actionbar);
        noteEdit = findViewById(R.id.note_detail_note_edit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbar.setNavigationIcon(R.drawable.ic_up3);
        mAnalytics.trackScreen("EditNote");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.note_detail, menu);
        return true;
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the activity pauses, so it does not stay open over the next
        // screen.
        ActivityUtils.hideKeyboard(noteEdit);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Cancels a running save, whose callback would otherwise still touch this activity's
        // dialog.
        ActivityUtils.cancelTask(new AsyncTask[]{updateNoteTask});
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (hasContentChange()) {
                    showReminderDialog();
                } else {
                    finish();
                }
                break;
            case R.id.note_detail_menu_save:
                saveNote();
                break;
        }

        // Returns true for every item, so any other menu id is also reported as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        if (hasContentChange()) {
            showReminderDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showReminderDialog() {
        AddTaskActivity.SaveDialogFragment SaveDialogFragment = AddTaskActivity.SaveDialogFragment.newInstance();
        SaveDialogFragment.show(getFragmentManager(), "save_dialog");
    }

    /**
     * Null and empty count as equal. Examples: null with "" gives false, "a" with "a" gives false,
     * "a" with "" gives true, and null with "x" gives true.
     */
    private boolean hasContentChange() {
        String editNoteText = noteEdit.getText().toString();

        if (TextUtils.isEmpty(note) && TextUtils.isEmpty(editNoteText)) {
            return false;
        } else if (!TextUtils.isEmpty(note) && !TextUtils.isEmpty(editNoteText)) {
            return !note.equals(editNoteText);
        } else {
            return true;
        }
    }

    /**
     * Builds a Contact holding only the id and the current text. The callback shows the saving
     * dialog before the task runs.
     */
    private void saveNote() {
        Contact contact = new Contact();
        contact.setInfId(infId);
        contact.setNotes(noteEdit.getText().toString());

        updateNoteTask = new UpdateNoteTask(new UpdateNoteTaskCallback(null, this));
        updateNoteTask.execute(contact);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_SAVING:
                // A translucent, untitled dialog showing the "saving" title with its message
                // hidden. It can be cancelled by the user.
                final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                DialogSavingBinding binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.dialog_saving, null, false);
                binding.dialogSaveTitle.setText(R.string.saving);
                binding.dialogSaveMessage.setVisibility(View.GONE);
                dialog.setContentView(binding.getRoot());
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(final DialogInterface dialog) {   //not doing anything
                    }
                });
                return dialog;
            default:
                return super.onCreateDialog(id);
        }
    }

    /**
     * Runs once the edit interaction has been recorded: it closes the saving dialog, brings
     * ContactDetailActivity for this id to the front with the same reuse flags, and finishes.
     */
    private static class EditAction implements InteractionTaskCallback.Actionable {

        private PersonNoteActivity activity;

        private EditAction(final PersonNoteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doAction() {
            activity.dismissDialog(DIALOG_SAVING);
            Intent intent = new Intent(activity, ContactDetailActivity.class);
            intent.putExtra("extra.contact.id", activity.infId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
            activity.finish();
        }

    }

    private static class UpdateNoteTaskCallback extends BaseAsyncTaskCallback<View, Contact> {

        private PersonNoteActivity activity;

        /**
         * A null progress bar is passed, so only the managed saving dialog indicates progress.
         */
        public UpdateNoteTaskCallback(final ProgressBar progressBar, final PersonNoteActivity activity) {
            super(progressBar);
            this.activity = activity;
        }

        @Override
        public Context getContext() {
            return activity;
        }

        @Override
        public void onCancelledCallback() {
            // Closes the saving dialog when the task is cancelled, for example by onStop.
            activity.dismissDialog(DIALOG_SAVING);
        }

        @Override
        public void onPreExecuteCallback() {
            super.onPreExecuteCallback();
            activity.showDialog(DIALOG_SAVING);
        }

        @Override
        public void onPostSuccessCallback(Contact contact) {
            super.onPostSuccessCallback(contact);
            // Only a non-null result records the EDIT_CONTACT interaction, whose completion
            // triggers EditAction.
            if (contact != null) {
                // add interaction
                NewInteractionTask interactionTask = new NewInteractionTask(new InteractionTaskCallback<>(new EditAction(activity)), activity.getDatabaseHelper());
                Interaction interaction = new Interaction(Interaction.Type.EDIT_CONTACT, null);
                interactionTask.execute(contact, interaction);
            }
        }

        @Override
        public void onErrorCallback(Exception error) {
            super.onErrorCallback(error);
            // Closes the dialog after the base error handling and leaves the user on the edit
            // screen.
            activity.dismissDialog(DIALOG_SAVING);
        }

        @Override
        public View getTarget() {
            return null;
        }

    }

}
