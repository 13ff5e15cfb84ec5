/*
 * Saves a new contact note to the local database and queues it for sync. doBackgroundWork takes
 * the note and the inf id of the current user. It sets that user as both creator and assignee,
 * with the current time as the remote created date, inserts the note and records an INSERT pending
 * change through EntityPendingChangeHelper. The saved note is returned to the callback.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.common.model.InfUser;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.EntityPendingChange;
import com.bridevan.mobile.crm.sync.EntityPendingChangeHelper;

import java.util.Date;

public class SaveLocalContactNoteTask extends BaseAsyncTask<Object, Void, ContactNote> {

    //Constants
    private static final String TAG = SaveLocalContactNoteTask.class.getName();


    public SaveLocalContactNoteTask(AsyncTaskCallback<?, ContactNote> callback) {
        super(callback);
    }

    @Override
    protected ContactNote doBackgroundWork(Object... params) throws Exception {

        final ContactNote notesToSave;
        final Integer userInfId;
        final InfApplication application;

        // params[0] must be the ContactNote and params[1] the user's inf id as an Integer.
        if (params == null || params.length != 2)
            throw new IllegalArgumentException();

        notesToSave = (ContactNote) params[0];
        application = (InfApplication) callback.getContext().getApplicationContext();

        final DatabaseHelper databaseHelper = application.getDatabaseHelper();
        userInfId = (Integer) params[1];
        // The user found by inf id is used unchecked for both the creator and the assignee.
        final InfUser user = (InfUser) databaseHelper.getInfUserDao().queryByInfId(userInfId);
        notesToSave.setCreatedByInfUser(user);
        notesToSave.setAssignedInfUser(user);
        notesToSave.setRemoteCreatedDateInMillis(new Date().getTime());

        databaseHelper.getContactNoteDao().create(notesToSave);

        // Recorded after the insert so the change carries the id read from the stored note along
        // with its inf id; no URL is passed.
        EntityPendingChangeHelper.getInstance().addPendingChange(
                callback.getContext(),
                new EntityPendingChange(
                        ContactNote.class.getName(),
                        notesToSave.getId(),
                        notesToSave.getInfId(),
                        null,
                        EntityPendingChange.ChangeAction.INSERT));

        return notesToSave;
    }
}
