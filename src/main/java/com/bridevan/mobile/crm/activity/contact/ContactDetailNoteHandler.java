/*
 * Shows the current contact's notes in the detail screen's list and keeps it in step with the
 * server. getLocalNotes loads stored notes. When fromRemote is true, the local callback fills the
 * list and then starts a remote fetch. A successful remote fetch reloads the local notes with
 * fromRemote false, so one refresh round ends there. Both callbacks ignore ConnectionException, so
 * a failed connection leaves the list as it is. The two task fields hold the latest tasks so
 * cancelAsyncTask can reach them.
 */
package com.bridevan.mobile.crm.activity.contact;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.exception.ConnectionException;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.ContactNoteArrayAdapter;
import com.bridevan.mobile.crm.activity.ContactNoteDetailActivity;
import com.bridevan.mobile.crm.activity.task.GetLocalContactNotesAsyncTask;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactNoteAsyncTask;

import java.util.LinkedList;
import java.util.List;

class ContactDetailNoteHandler {
    private static final String TAG = ContactDetailNoteHandler.class.getName();

    private ContactDetailActivity contactDetailActivity;


    private GetLocalContactNotesAsyncTask getLocalNoteAsyncTask;
    private GetRemoteContactNoteAsyncTask queryRemoteNoteAsyncTask;
    private TextView emptyView;
    private ListView noteListView;

    ContactDetailNoteHandler(ContactDetailActivity contactDetailActivity) {
        this.contactDetailActivity = contactDetailActivity;
        init();
    }

    /**
     * The list starts with an empty adapter so updateNoteList can always cast and refill it;
     * setEmptyView shows the no-notes text whenever that adapter is empty.
     */
    private void init() {
        emptyView = contactDetailActivity.getNoContactNoteTextView();

        noteListView = contactDetailActivity.getContactNoteListView();
        noteListView.setAdapter(new ContactNoteArrayAdapter(contactDetailActivity, -1, new LinkedList<ContactNote>()));
        noteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
                ArrayAdapter<ContactNote> adapter = (ArrayAdapter<ContactNote>) parentView.getAdapter();
                ContactNote contactNote = adapter.getItem(position);

                Context context = view.getContext();
                Intent detailIntent = new Intent(context, ContactNoteDetailActivity.class);
                // The detail screen receives only the note id, under this extra key.
                detailIntent.putExtra("extra.contact.note.id", contactNote.getId());
                context.startActivity(detailIntent);
            }
        });
        noteListView.setEmptyView(emptyView);
    }

    /**
     * Trace for fromRemote true: local load, list refresh, getRemoteNotes(false), remote success,
     * getLocalNotes(false), and a final list refresh with no further remote fetch.
     */
    public void getLocalNotes(boolean fromRemote) {
        GetLocalContactNoteAsyncTaskCallback taskCallback = new GetLocalContactNoteAsyncTaskCallback(null, this, fromRemote);
        getLocalNoteAsyncTask = new GetLocalContactNotesAsyncTask(taskCallback);
        Contact contact = contactDetailActivity.getContact();
        getLocalNoteAsyncTask.execute(contact);
    }

    private void getRemoteNotes(boolean showProgressBar) {
        contactDetailActivity.getInfApplication();

        GetRemoteContactNoteAsyncTaskCallback taskCallback = new GetRemoteContactNoteAsyncTaskCallback(this);
        queryRemoteNoteAsyncTask = new GetRemoteContactNoteAsyncTask(taskCallback);
        // The thread-pool executor lets the remote fetch run alongside other AsyncTasks instead of
        // queuing on the default serial executor; showProgressBar goes to the task as a second
        // parameter.
        queryRemoteNoteAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, contactDetailActivity.getContact(), showProgressBar);
    }

    /**
     * Passes only the most recently started task of each kind, since each new call overwrites its
     * field.
     */
    void cancelAsyncTask() {
        ActivityUtils.cancelTask(false, getLocalNoteAsyncTask, queryRemoteNoteAsyncTask);
    }

    /**
     * Replaces the whole content in place. An empty list leaves the adapter empty, which makes the
     * empty view appear.
     */
    private void updateNoteList(List<ContactNote> notes) {
        ArrayAdapter<ContactNote> adapter = (ArrayAdapter<ContactNote>) noteListView.getAdapter();
        adapter.clear();
        for (ContactNote note : notes) {
            adapter.add(note);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A static nested class, yet as a member of the outer class it may read the private
     * contactDetailActivity and call updateNoteList and getRemoteNotes.
     */
    public static class GetLocalContactNoteAsyncTaskCallback extends BaseAsyncTaskCallback<View, List<ContactNote>> {
        private ContactDetailNoteHandler noteHandler;
        private final boolean fromRemote;

        /**
         * The progress bar is handed to the base callback; getLocalNotes passes null.
         */
        public GetLocalContactNoteAsyncTaskCallback(ProgressBar contactNoteListProgressBar, ContactDetailNoteHandler noteHandler, boolean fromRemote) {
            super(contactNoteListProgressBar);
            this.noteHandler = noteHandler;
            this.fromRemote = fromRemote;
        }

        @Override
        public Context getContext() {
            return noteHandler.contactDetailActivity;
        }

        @Override
        public View getTarget() {
            return null;
        }

        @Override
        public void onErrorCallback(Exception e) {
            // Ignore connection errors
            if (!(e instanceof ConnectionException)) {
                super.onErrorCallback(e);
            }
        }

        @Override
        public void onPostSuccessCallback(List<ContactNote> results) {
            super.onPostSuccessCallback(results);
            noteHandler.updateNoteList(results);

            if (fromRemote) {
                noteHandler.getRemoteNotes(false);
            }
        }
    }

    public static class GetRemoteContactNoteAsyncTaskCallback extends BaseAsyncTaskCallback<View, List<ContactNote>> {
        private ContactDetailNoteHandler noteHandler;

        public GetRemoteContactNoteAsyncTaskCallback(ContactDetailNoteHandler noteHandler) {
            super(null);
            this.noteHandler = noteHandler;
        }

        @Override
        public Context getContext() {
            return noteHandler.contactDetailActivity;
        }

        @Override
        public View getTarget() {
            return null;
        }

        @Override
        public void onErrorCallback(Exception e) {
            // Ignore connection errors
            if (!(e instanceof ConnectionException)) {
                super.onErrorCallback(e);
            }
        }

        @Override
        public void onPostSuccessCallback(List<ContactNote> results) {
            // The list is refilled from a fresh local load rather than from these results.
            super.onPostSuccessCallback(results);
            noteHandler.getLocalNotes(false);
        }
    }
}
