/*
 * Reads one locally stored contact note by its row id with a single raw SQL query and builds a
 * ContactNote, with its author when one is found. The query picks one date per note, the remote
 * created date when positive and the updated date otherwise, and a flag column of 'C' or 'U'
 * records which one was picked so the value lands in the matching field. doBackgroundWork gets the
 * database helper from the hosting activity found through the callback's context.
 */
package com.bridevan.mobile.crm.activity.task;

import android.util.Log;

import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.common.model.InfUser;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.InfActionbarActivity;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.j256.ormlite.dao.GenericRawResults;

import java.sql.SQLException;

public class GetLocalContactNoteAsyncTask extends BaseAsyncTask<Integer, Void, ContactNote> {
    private static final String TAG = GetLocalContactNoteAsyncTask.class.getName();
    /**
     * getLocalContact reads these columns by position, 0 to 10, so the select list must keep this
     * order: the chosen date is index 6, its flag 7, the author's names 8 and 9, the author's
     * infId 10. The left join keeps notes that have no author row.
     */
    private static final String RAW_QUERY = "select n.infId, n.id, n.contact_id, n.createdByInfUser_id, n.subject, n.description, " +
            "case when n.remoteCreatedDateInMillis>0 then n.remoteCreatedDateInMillis else n.remoteUpdatedDateInMillis end d, " +
            "case when n.remoteCreatedDateInMillis>0 then 'C' else 'U' end, u.firstName, u.lastName, u.infId " +
            "from contact_note n " +
            "left join inf_user u on n.createdByInfUser_id = u.id " +
            "where n.id=?";

    public GetLocalContactNoteAsyncTask(AsyncTaskCallback<?, ContactNote> callback) {
        super(callback);
    }

    @Override
    public ContactNote doBackgroundWork(Integer... params) throws Exception {
        // Only a null array is rejected; an empty array fails at the next read with
        // ArrayIndexOutOfBoundsException.
        if (params == null) {
            throw new IllegalArgumentException();
        }
        // This value is bound to the n.id placeholder, so it selects the note by its local row id.
        int contactId = params[0];

        ContactNote contactNote = null;

        InfActionbarActivity activity = (InfActionbarActivity) ActivityUtils.activityFromContext(callback.getContext());
        if (activity != null) {
            contactNote = getLocalContact(activity.getDatabaseHelper(), contactId);
        } else {
            Log.e(TAG, "Unable to find activity");
        }

        return contactNote;
    }

    private ContactNote getLocalContact(DatabaseHelper dbHelper, int contactId) throws SQLException {
        ContactNote contactNote = null;
        GenericRawResults<String[]> rawResults =
                dbHelper.getContactNoteDao().queryRaw(RAW_QUERY, String.valueOf(contactId)
                );

        // Only the first row is used, since matching on n.id is expected to give at most one row.
        String[] row = rawResults.getFirstResult();
        if (row != null) {
            contactNote = new ContactNote();
            contactNote.setInfId(Integer.parseInt(row[0]));
            contactNote.setId(Integer.parseInt(row[1]));
            contactNote.setSubject(row[4]);
            contactNote.setDescription(row[5]);
            // Example: created date 0 and updated date 1500 give d = 1500 and flag 'U', so only
            // remoteUpdatedDateInMillis is set on the note.
            long date = Long.parseLong(row[6]);
            if ("C".equals(row[7])) {
                contactNote.setRemoteCreatedDateInMillis(date);
            } else if ("U".equals(row[7])) {
                contactNote.setRemoteUpdatedDateInMillis(date);
            } else {
                throw new IllegalStateException("Wrong value " + row[7]);
            }
            // A null createdByInfUser_id, or one with no matching user row, leaves the user
            // columns null, so no author is attached.
            if (row[3] != null && row[10] != null) {
                InfUser infUser = new InfUser();
                infUser.setFirstName(row[8]);
                infUser.setLastName(row[9]);
                infUser.setInfId(Integer.parseInt(row[10]));
                contactNote.setCreatedByInfUser(infUser);
            }
        }
        // Closing releases the query's result cursor before the note is returned.
        rawResults.close();

        return contactNote;
    }

}
