/*
 * Refreshes locally stored contacts from the remote XML-RPC API for the recent-activity screen.
 * doRemoteTask takes a list of contact inf ids and an optional array of field names, fetches those
 * contacts through getContacts and passes them to updateLocalDb. updateLocalDb updates five name
 * and company columns of each matching row, or inserts the contact when no row matches. Ids the
 * API did not return are then deleted locally by deleteContactByIds. All database work uses the
 * helper of the RecentActivity found from the callback's context; without that activity, the task
 * logs and returns null.
 */
package com.bridevan.mobile.crm.activity.task;

import android.util.Log;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.api.xmlrpc.InfXmlRpcApiClientTask;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SyncContactTask
        extends InfXmlRpcApiClientTask<Object, java.lang.Void, List<Contact>> {
    //Constants
    private static final String TAG = SyncContactTask.class.getName();

    @Inject
    InfXmlRpcClient infApiClient;

    public SyncContactTask(RecentActivity.SyncContactTaskCallback callback) {
        super(callback, 5 * 60);
        InfApplication.getComponent().inject(this);
    }

    @Override
    public List<Contact> doRemoteTask(Object... params) throws Exception {

        final List<Integer> contactIdList;
        String[] fields;

        // params[0] must be a List of Integer inf ids; params[1], when present, is a String array
        // of fields to request, and otherwise null is passed to the API.
        if (params == null || params.length <= 0)
            throw new IllegalArgumentException();

        // The list is used as given and changed in place below, so the caller's list loses the ids
        // that came back.
        contactIdList = (List<Integer>) params[0];

        fields = null;
        if (params.length > 1) {
            fields = (String[]) params[1];
        }

        List<Contact> contacts = null;

        RecentActivity contactTaskActivity = (RecentActivity) ActivityUtils.activityFromContext(callback.getContext());
        if (contactTaskActivity != null) {
            contacts = getContacts(contactIdList, fields);
            DatabaseHelper databaseHelper = contactTaskActivity.getDatabaseHelper();
            updateLocalDb(contacts, databaseHelper);
            // Pruning runs only when fewer contacts came back than were asked for.
            if (contactIdList.size() > contacts.size()) {
                // Remove local Contact records that were not returned
                for (Contact contact : contacts) {
                    // Removal is by Integer value, not by index: for ids [4, 7, 9] with contacts 4
                    // and 9 returned, the list becomes [7] and only infId 7 is deleted.
                    contactIdList.remove(Integer.valueOf(contact.getInfId()));
                }
                deleteContactByIds(contactIdList, databaseHelper);
            }
        } else {
            Log.e(TAG, "Unable to find activity");
        }

        return contacts;
    }

    private void deleteContactByIds(List<Integer> contactIds, DatabaseHelper databaseHelper) throws SQLException {
        DeleteBuilder<Contact, Integer> deleteBuilder = databaseHelper.getContactDao().deleteBuilder();
        // Deletes every contact row whose infId is in the remaining list.
        deleteBuilder.where().in("infId", contactIds);
        deleteBuilder.delete();
    }

    private void updateLocalDb(List<Contact> contacts, DatabaseHelper databaseHelper) throws SQLException {
        List<Integer> infIds = new LinkedList<Integer>();
        Dao<Contact, Integer> contactDao = databaseHelper.getContactDao();
        // One update builder is reused for all contacts; reset clears the previous contact's where
        // clause and column values each time round.
        UpdateBuilder<Contact, Integer> updateBuilder = contactDao.updateBuilder();
        int updateCount;
        for (Contact contact : contacts) {
            // New SelectArgs for each contact bind the values as query arguments instead of
            // writing them into the SQL text.
            final SelectArg firstNameArg = new SelectArg();
            final SelectArg lastNameArg = new SelectArg();
            final SelectArg middleNameArg = new SelectArg();
            final SelectArg jobTitleArg = new SelectArg();
            final SelectArg companyArg = new SelectArg();

            infIds.add(contact.getInfId());
            updateBuilder.reset();
            updateBuilder.where().eq("infId", contact.getInfId());
            firstNameArg.setValue(contact.getFirstName());
            updateBuilder.updateColumnValue("firstName", firstNameArg);
            middleNameArg.setValue(contact.getMiddleName());
            updateBuilder.updateColumnValue("middleName", middleNameArg);
            lastNameArg.setValue(contact.getLastName());
            updateBuilder.updateColumnValue("lastName", lastNameArg);
            companyArg.setValue(contact.getCompany());
            updateBuilder.updateColumnValue("company", companyArg);
            jobTitleArg.setValue(contact.getJobTitle());
            updateBuilder.updateColumnValue("jobTitle", jobTitleArg);
            // update returns the number of rows changed. Only firstName, middleName, lastName,
            // company and jobTitle are written, so other local fields of an existing row are kept.
            updateCount = updateBuilder.update();
            if (updateCount == 0) {
                // Update failed, the contact does not exist, add to the DB
                contactDao.create(contact);
            }
        }
    }

    private List<Contact> getContacts(List<Integer> contactIds, String[] fields) throws ThirdPartyClientException {
        return infApiClient.getContactByIds(contactIds, fields);
    }
}
