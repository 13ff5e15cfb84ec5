/*
 * Records that a contact took part in an interaction by writing a ContactInteraction row that
 * links a stored contact to a stored interaction. doBackgroundWork resolves the contact from one
 * of three parameter types through queryContact and createOrQueryContact. These look the contact
 * up by infId in the local database and, for plain ids, fall back to the remote XML-RPC client and
 * store what it returns. The interaction is deduplicated by type in createOrQueryInteraction, and
 * createContactInteraction then writes the join row. The database helper comes from the caller,
 * while the remote client is injected in the constructor.
 */
package com.bridevan.mobile.crm.activity.task;

import android.util.Log;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.ContactInteraction;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.Interaction;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class NewInteractionTask extends BaseAsyncTask<Object, Void, Void> {
    private static final String TAG = NewInteractionTask.class.getName();
    private final DatabaseHelper databaseHelper;
    @Inject
    InfXmlRpcClient infApiClient;

    public NewInteractionTask(AsyncTaskCallback<?, Void> callback,
            DatabaseHelper databaseHelper) {
        super(callback);
        // Injection happens in the constructor, so infApiClient is set before any background work
        // can reach queryContact.
        InfApplication.getComponent().inject(this);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public Void doBackgroundWork(Object... params) throws Exception {
        // params[0] identifies the contact and params[1] must be the Interaction; any other count
        // is rejected.
        if ((params == null) || (params.length != 2)) {
            throw new IllegalArgumentException();
        }

        final Object obj = params[0];
        Contact contact;

        if (obj instanceof Contact) {
            contact = createOrQueryContact((Contact) obj);
        } else if (obj instanceof Integer) {
            int contactId = (int) obj;
            contact = queryContact(contactId, true);
        } else if (obj instanceof InfContactModel) {
            // Starts at -1 so that, when the id string does not parse, the error reports -1: for
            // example an id of "abc" gives "Invalid InfContactModel, id: -1".
            int contactId = -1;
            try {
                contactId = Integer.parseInt(((InfContactModel) obj).getBridevanId());
                contact = queryContact(contactId, true);
            } catch (NumberFormatException e) {
                throw new RuntimeException("Invalid InfContactModel, id: " + contactId);
            }
        } else {
            throw new RuntimeException("Not supported type: " + obj.getClass().getName());
        }

        if (contact == null) {
            // Neither stored nor returned by the API: no rows are written, and the task still
            // succeeds so the caller's action runs.
            Log.w(TAG, "Contact not found, interaction not recorded");
            return null;
        }

        // An interaction of the same type that is already stored is reused, so the Interaction
        // passed in may not be the one that gets linked.
        final Interaction interaction = createOrQueryInteraction((Interaction) params[1]);
        // The contact is never null here: a contact that was neither stored locally nor returned
        // by the API is skipped above.
        createContactInteraction(interaction, contact, new ContactInteraction());

        return null;
    }

    /**
     * Looks the contact up by its infId column and takes the first match; with fetchOnMissing set,
     * a miss is fetched from the API by the id as a string and then stored.
     */
    private Contact queryContact(int id, boolean fetchOnMissing) throws SQLException {
        Contact contact;
        final List<Contact> resultList = databaseHelper.getContactDao().queryForEq("infId", id);
        if (resultList != null && resultList.size() > 0) {
            contact = resultList.get(0);
        } else {
            contact = null;
            if (fetchOnMissing) {
                // Remote failures are logged and, like a contact that does not exist, give null.
                try {
                    contact = infApiClient.getContactById(String.valueOf(id));
                } catch (Exception e) {
                    Log.e(TAG, "Failed to fetch contact, id: " + id, e);
                }

                if (contact != null) {
                    // createOrQueryContact calls back into this method with fetchOnMissing false,
                    // so a fetched contact causes no second remote call; it is inserted only when
                    // no local row with its infId exists.
                    contact = createOrQueryContact(contact);
                }
            }
        }

        return contact;
    }

    /**
     * The given contactInteraction is filled in and then inserted, so the caller's object holds
     * both sides of the link afterwards.
     */
    private void createContactInteraction(Interaction interaction, Contact contact, ContactInteraction contactInteraction) throws SQLException {
        contactInteraction.setContact(contact);
        contactInteraction.setInteraction(interaction);
        databaseHelper.getContactInteractionDao().create(contactInteraction);
    }

    /**
     * Returns the locally stored contact with the same infId when there is one and discards the
     * argument; otherwise inserts the argument and returns it.
     */
    private Contact createOrQueryContact(final Contact contact) throws SQLException {
        Contact result = queryContact(contact.getInfId(), false);
        if (result == null) {
            databaseHelper.getContactDao().create(contact);
            result = contact;
        }
        return result;
    }

    private Interaction createOrQueryInteraction(Interaction interaction) throws SQLException {
        final Dao<Interaction, Integer> interactionDao = databaseHelper.getInteractionDao();
        // Interactions are matched on type alone, so through this method every interaction of one
        // type shares the first stored row of that type.
        final List<Interaction> resultList = interactionDao.queryForEq("type",
                interaction.getType());

        if (resultList.size() > 0) {
            //if found, use existing value and ignore the passed in interaction
            interaction = resultList.get(0);
        } else {
            interactionDao.create(interaction);
        }

        return interaction;
    }
}
