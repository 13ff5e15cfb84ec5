/*
 * Lets the user write a note with a title and description for a contact and saves it locally in
 * the background. doOnCreate binds the views, reads the contact and the launch source from the
 * intent, and makes every title edit re-check whether the save item is enabled. Choosing save
 * builds a ContactNote for the current user and runs SaveLocalContactNoteTask. On success the
 * callback records an interaction, queues a pending sync change, sends analytics tagged with the
 * source, and returns the new note's id to the caller before finishing.
 */
package com.bridevan.mobile.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.async.DoNothingAsyncTaskCallback;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.common.model.InfUser;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.activity.task.SaveLocalContactNoteTask;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.model.Interaction;
import com.bridevan.mobile.crm.sync.EntityPendingChangeHelper;
import com.bridevan.mobile.crm.util.AnalyticsUtils;

import javax.inject.Inject;

public class AddContactNoteActivity extends InfActionbarActivity {

	private static final String TAG = AddContactNoteActivity.class.getName();

	public static final String EXTRA_SOURCE = "extra_source";
	public static final String EXTRA_NEW_CONTACT_NOTE = "new_contact_note";

	private Contact currentContact;
	private SaveLocalContactNoteTask saveNoteTask;

	private Source source;

	/**
	 * Package-private rather than private so the generated members injector in this package can
	 * assign it directly.
	 */
	@Inject
	Analytics mAnalytics;

	Toolbar toolbar;
	EditText titleEdit;
	EditText descriptionEdit;

	private MenuItem saveMenuItem;

	public AddContactNoteActivity() {
		// Injection runs in the constructor, so mAnalytics is already set before any lifecycle
		// callback such as onResume uses it.
		InfApplication.getComponent().inject(this);
	}

	@Override
	protected void doOnCreate(Bundle savedInstanceState) {

		setContentView(R.layout.add_contact_note);
		ButterKnife.bind(this);
		initView();

		final Intent intent = getIntent();
		if (intent != null) {

			// The contact is read under a literal key, not a constant of this class; if the extra
			// is absent, currentContact stays null and is passed on as is.
			if (intent.hasExtra("extra.current.contact")){
				currentContact = intent.getParcelableExtra("extra.current.contact");
			}

			// A launch without the extra falls back to UNKNOWN, which the success callback reports
			// as the "Unknown" create source.
			if (intent.hasExtra(EXTRA_SOURCE)) {
				source = (Source) intent.getSerializableExtra(EXTRA_SOURCE);
			} else {
				source = Source.UNKNOWN;
			}
		}

		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		setTitle(R.string.add_contact_note_add_note);
		actionBar.setDisplayHomeAsUpEnabled(true);

		titleEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				// invalidateOptionsMenu makes the framework call onPrepareOptionsMenu again, so
				// the save item is re-enabled or disabled after each edit.
				invalidateOptionsMenu();
			}
		});
	}

	private void initView() {
		toolbar = findViewById(R.id.toolbar_actionbar);
		titleEdit = findViewById(R.id.add_contact_note_title);
		descriptionEdit = findViewById(R.id.add_contact_note_description);
		titleEdit.requestFocus();
	}

	@Override
	protected void onResume() {
		super.onResume();
		toolbar.setNavigationIcon(R.drawable.ic_up3);

		mAnalytics.trackScreen("Add Contact Note");
	}

	@Override
	public boolean onPrepareOptionsMenu(final Menu menu) {
		// Saving needs a non-empty title, while the description may be empty; saveMenuItem is
		// assigned in onCreateOptionsMenu, which the framework runs before this method.
		if (TextUtils.isEmpty(titleEdit.getText())) {
			saveMenuItem.setEnabled(false);
		} else {
			saveMenuItem.setEnabled(true);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.add_contact_note, menu);
		saveMenuItem = menu.findItem(R.id.add_contact_note_menu_save);
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		// saveNoteTask stays null until the user saves, so cancelTask can receive null here.
		ActivityUtils.cancelTask(saveNoteTask);
		super.onStop();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		case R.id.add_contact_note_menu_save:
			saveNote();
			return true;
		default:
			// Any other item is reported as handled without doing anything.
			return true;
		}
	}


	private void saveNote() {

		final InfApplication appContext = getInfApplication();

		ContactNote newNote = new ContactNote();
		newNote.setSubject(titleEdit.getText().toString());
		newNote.setDescription(descriptionEdit.getText().toString());
		newNote.setContact(currentContact);

		// A fresh InfUser carrying only the app user's id serves as both creator and assignee of
		// the note.
		InfUser appUser = new InfUser();
		appUser.setInfId(appContext.getAppUser().getInfId());

		newNote.setCreatedByInfUser(appUser);
		newNote.setAssignedInfUser(appUser);

		// The progress bar is null and getTarget returns null, so the callback has no view to
		// update and only acts on success.
		saveNoteTask = new SaveLocalContactNoteTask(new SaveLocalContactNoteTaskCallback(null, this));
		// The task receives the note and the app user's id as its two arguments.
		saveNoteTask.execute(newNote, appContext.getAppUser().getInfId());
	}

	/**
	 * Being an inner class, it reads currentContact, source and mAnalytics from the enclosing
	 * activity as well as holding an explicit reference to it.
	 */
	private class SaveLocalContactNoteTaskCallback extends BaseAsyncTaskCallback<View, ContactNote> {
		private AddContactNoteActivity activity;

		public SaveLocalContactNoteTaskCallback(final ProgressBar progressBar, final AddContactNoteActivity activity) {
			super(progressBar);
			this.activity = activity;
		}

		@Override
		public Context getContext() {
			return activity;
		}

		@Override
		public View getTarget() {
			return null;
		}

		@Override
		public void onPostSuccessCallback(ContactNote newNote) {
			super.onPostSuccessCallback(newNote);

			// A fire-and-forget task with a do-nothing callback logs an ADDED_CONTACT_NOTE
			// interaction on the same contact the note was attached to.
			new NewInteractionTask(new DoNothingAsyncTaskCallback<>(), activity.getDatabaseHelper()).execute(
				currentContact,
				new Interaction(Interaction.Type.ADDED_CONTACT_NOTE, null)
			);

			// Record the addition of the note on the contact for read/write syncing
			EntityPendingChangeHelper.getInstance().pushPendingChange(activity);

			AnalyticsUtils.tagInteraction(mAnalytics, Interaction.Type.ADDED_CONTACT_NOTE);

			String sourceLabel;
			// Maps the launch source to an analytics label, for example CONTACT_RECORD gives
			// "Contact Record" and UNKNOWN gives "Unknown".
			switch (source) {
				case CONTACT_RECORD:
					sourceLabel = "Contact Record";
					break;
				case OPPORTUNITY_RECORD:
					sourceLabel = "Opportunity Record";
					break;
				case UNKNOWN:
				default:
					sourceLabel = "Unknown";
					break;
			}
			mAnalytics.tagAttributeValueToEvent(new AnalyticsEvent("Contact Notes", "Create Source", sourceLabel));

			// Return note to calling activity
			Intent resultIntent = new Intent();
			// Only the id that the save assigned to the note is returned, not the note itself, so
			// the caller must look the note up by id.
			resultIntent.putExtra(EXTRA_NEW_CONTACT_NOTE, newNote.getId());

			activity.setResult(Activity.RESULT_OK, resultIntent);
			activity.finish();
		}
	}

	public enum Source {
		UNKNOWN, CONTACT_RECORD, OPPORTUNITY_RECORD
	}
}
