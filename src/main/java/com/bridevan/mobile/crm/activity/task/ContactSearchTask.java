package com.bridevan.mobile.crm.activity.task;

import android.util.Log;
import android.util.Patterns;
import android.widget.ListView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.ContactSearchActivity;
import com.bridevan.mobile.crm.api.xmlrpc.InfXmlRpcApiClientTask;
import com.bridevan.mobile.crm.model.ContactInteraction;
import com.bridevan.mobile.crm.model.Interaction;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.j256.ormlite.dao.GenericRawResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Runs a remote contact search, then enriches each hit with its latest local interaction. Expects
 * three params: filter text, then two integers passed on to the search call.
 */
public class ContactSearchTask extends InfXmlRpcApiClientTask<String, Void, List<?>> {

    private static final String TAG = ContactSearchTask.class.getName();

    @Inject
    InfApplication mInfApplication;
    @Inject
    InfXmlRpcClient infApiClient;

    public ContactSearchTask(BaseAsyncTaskCallback<ListView, List<?>> callback) {
        // The 300 is handed to the base task as is; its meaning is defined there.
        super(callback, 300);
        // Fields are injected here, so they are set before the task can execute.
        InfApplication.getComponent().inject(this);
    }

    @Override
    public List<ContactInteraction> doRemoteTask(String... params) throws Exception {
        // Any count other than exactly three is rejected, since params[1] and params[2] are parsed
        // as ints below.
        if (params == null || params.length != 3) {
            throw new IllegalArgumentException();
        }
        List<ContactInteraction> contactInteractionList = new ArrayList<ContactInteraction>();
        String filter = params[0];
        //search for Contacts on server, by phone when the filter looks like a phone number
        List<Contact> contacts = Patterns.PHONE.matcher(filter).matches()
                ? infApiClient.findByPhone(filter, Integer.parseInt(params[1]), Integer.parseInt(params[2]))
                : infApiClient.searchContactByNameOrEmail(
                        filter, Integer.parseInt(params[1]), Integer.parseInt(params[2])
                );

        // Bailing out early also avoids building an "in ()" query with no placeholders for an
        // empty result.
        if (isCancelled() || contacts.size() <= 0) { //no results to return
            return contactInteractionList;
        }


        //map to store the result
        Map<String, ContactInteraction> resultMap = new HashMap<String, ContactInteraction>();


        // The list keeps the server order for display; the map keyed by infId lets local rows find
        // their entry. If two contacts share an infId, only the last one in the map gets enriched.
        for (Contact contact : contacts) {
            ContactInteraction contactInteraction = new ContactInteraction();
            contactInteraction.setContact(contact);
            contactInteractionList.add(contactInteraction);
            resultMap.put(String.valueOf(contact.getInfId()), contactInteraction);
        }
        // Cancellation is checked again before the local database query, the costlier remaining
        // step.
        if (isCancelled()) {
            return contactInteractionList;
        }

        // The database is reached through the activity; if it is gone, contacts are returned
        // without interaction info.
        ContactSearchActivity activity = (ContactSearchActivity) ActivityUtils.activityFromContext(callback.getContext());
        if (activity != null) {

            //get the local Contact Interaction info for the search result
            String[] idsToSearch = resultMap.keySet().toArray(new String[]{});
            // The same ids array supplies both the placeholder count and the bound values, so the
            // two always match.
            GenericRawResults rawResults = activity.getDatabaseHelper().getContactInteractionDao()
                    .queryRaw(this.buildRawQuery(idsToSearch), idsToSearch);
            String row[];

            // Row columns follow the select in buildRawQuery: 1 is c.infId, 3 is i.type, 4 is
            // max(createdDateInMillis).
            for (Object orawRow : rawResults) {
                row = (String[]) orawRow;
                //contact info
                String contactInfId = row[1];
                String interactionIdType = row[3];
                if (resultMap.containsKey(contactInfId)) {
                    ContactInteraction ci = resultMap.get(contactInfId);
                    ci.setCreatedDateInMillis(Long.parseLong(row[4]));
                    // valueOf throws if the stored type text does not match an Interaction.Type
                    // constant.
                    ci.setInteraction(mInfApplication.getInteraction(Interaction.Type.valueOf(interactionIdType)));
                }
            }

            // Close is skipped if parsing above throws.
            rawResults.close();
        } else {
            Log.e(TAG, "Unable to find activity");
        }

        return contactInteractionList;
    }

    /**
     * build a dynamic query string for the interaction info for all searched contact IDs.
     * It will look something like
     * select ci.contact_id, c.infId, ci.interaction_id ,i.type, max(ci.createdDateInMillis) from contact_interaction ci
     * join contact c on ci.contact_id = c.id
     * join interaction i on ci.interaction_id=i.id
     * where c.infId in (?,?,...) group by ci.contact_id
     *
     * @param infIds infIds from contacts that were searched remotely
     * @return the query string with one placeholder per infId
     */
    private String buildRawQuery(String[] infIds) {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("select ci.contact_id, c.infId, ci.interaction_id ,i.type, max(ci.createdDateInMillis) from contact_interaction ci ")
                .append("join contact c on ci.contact_id = c.id ")
                .append("join interaction i on ci.interaction_id=i.id ")
                .append("where c.infId");
        strBuilder.append(" in (");
        // Emits one "?" per id, comma separated; for three ids this gives "?,?,?". With zero ids
        // it gives "in ()", which callers avoid.
        for (int i = 0, j = infIds.length; i < j; i++) {
            if (i < j - 1) {
                strBuilder.append("?,");
            } else {
                strBuilder.append("?");
            }
        }
        strBuilder.append(") group by ci.contact_id");
        return strBuilder.toString();
    }

}
