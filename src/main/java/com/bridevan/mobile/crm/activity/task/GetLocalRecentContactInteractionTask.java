/*
 * Loads, on a background thread, the contacts the user has interacted with recently, reading them
 * from the local database with one raw SQL query. The constructor takes the database helper from
 * the RecentActivity behind the callback. doBackgroundWork runs the query that buildQueryString
 * assembles. Each result row becomes a Contact, an Interaction looked up from the application by
 * its type, and a ContactInteraction that holds the latest interaction time.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.ContactInteraction;
import com.bridevan.mobile.crm.model.Interaction;
import com.j256.ormlite.dao.GenericRawResults;

import java.util.LinkedList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Pull recently interacted with contacts from local db
 */
public class GetLocalRecentContactInteractionTask extends BaseAsyncTask<Object, Void, List<ContactInteraction>> {
    private static final String TAG = GetLocalRecentContactInteractionTask.class.getName();
    private static final int MONTHS = 6;
    private static final int RETURN_LIMIT = 30;

    private final DatabaseHelper databaseHelper;

    public GetLocalRecentContactInteractionTask(AsyncTaskCallback<?, List<ContactInteraction>> callback) {
        super(callback);
        // The callback's context must be a RecentActivity; any other context makes this cast throw
        // ClassCastException.
        RecentActivity activity = (RecentActivity) callback.getContext();
        databaseHelper = activity.getDatabaseHelper();
    }

    @Override
    public List<ContactInteraction> doBackgroundWork(Object... params) throws Exception {
        InfApplication appContext = (InfApplication) callback.getContext().getApplicationContext();
        GenericRawResults<String[]> rawResults = null;
        rawResults = databaseHelper.getContactInteractionDao().queryRaw(buildQueryString());
        List<ContactInteraction> contactInteractions = new LinkedList<ContactInteraction>();
        // Row values arrive as strings in select-list order: 0 to 6 are the contact columns, 8 is
        // i.type and 9 is the aggregated latest time. A null or non-numeric id or time makes
        // parseInt or parseLong throw, and that exception ends the task.
        for (String[] resultsArray : rawResults) {
            Contact contact = new Contact();
            contact.setId(Integer.parseInt(resultsArray[0]));
            contact.setInfId(Integer.parseInt(resultsArray[1]));
            contact.setFirstName(resultsArray[2]);
            contact.setMiddleName(resultsArray[3]);
            contact.setLastName(resultsArray[4]);
            contact.setCompany(resultsArray[5]);
            contact.setJobTitle(resultsArray[6]);

            // valueOf needs the stored type text to match an Interaction.Type constant exactly;
            // otherwise it throws IllegalArgumentException.
            Interaction.Type interactionType = Interaction.Type.valueOf(resultsArray[8]);
            Interaction interaction = appContext.getInteraction(interactionType);
            interaction.setType(interactionType);

            ContactInteraction contactInteraction = new ContactInteraction();
            contactInteraction.setContact(contact);
            contactInteraction.setInteraction(interaction);
            contactInteraction.setCreatedDateInMillis(Long.parseLong(resultsArray[9]));

            contactInteractions.add(contactInteraction);
        }

        // Releases the raw results once the loop has read every row.
        rawResults.close();

        return contactInteractions;
    }

    private String buildQueryString() {
        // The cutoff is the start of today in the default time zone, moved back MONTHS months, so
        // a whole day's interactions fall on the same side of it.
        DateTime sixMonthsAgo = new DateTime().withTimeAtStartOfDay().minusMonths(MONTHS);
        StringBuilder sb = new StringBuilder();

        sb.append("select ci.contact_id, c.infId, c.firstName,");
        sb.append("c.middleName, c.lastName, c.company,");
        sb.append("c.jobTitle, ci.interaction_id ,i.type, max(ci.createdDateInMillis) as latest");
        sb.append(" from contact_interaction ci");
        sb.append(" join contact c on ci.contact_id = c.id ");
        sb.append(" join interaction i on ci.interaction_id = i.id");
        sb.append(" where ci.createdDateInMillis > ").append(sixMonthsAgo.getMillis());
        // Grouping by contact leaves one row per contact, sorted newest-first by its latest
        // interaction time and capped at RETURN_LIMIT rows.
        sb.append(" group by ci.contact_id order by latest desc limit ").append(RETURN_LIMIT);

        return sb.toString();
    }
}
