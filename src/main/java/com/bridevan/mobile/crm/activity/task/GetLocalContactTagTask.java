/*
 * Lists the tags assigned to one contact from the local database in the background.
 * doBackgroundWork takes the database helper from the application object reached through the
 * callback's context, joins tag assignments to tags on the tag infId for the given contact, and
 * maps each row to a Tag.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.model.Tag;
import com.j256.ormlite.dao.GenericRawResults;

import java.util.LinkedList;
import java.util.List;

public class GetLocalContactTagTask extends BaseAsyncTask<String, Void, List<Tag>> {

    private static final String TAG = GetLocalContactTagTask.class.getName();

    public GetLocalContactTagTask(AsyncTaskCallback<?, List<Tag>> callback) {
        super(callback);
    }

    @Override
    public List<Tag> doBackgroundWork(String... params) throws Exception {
        // One string is expected, and it is matched against cta.contactInfId, so it must be the
        // contact's infId rather than its local row id.
        if (params == null || params.length != 1) {
            throw new IllegalArgumentException();
        }

        String contactId = params[0];

        // The database is reached through the application context, so unlike the activity-based
        // tasks there is no missing-activity branch.
        InfApplication app = (InfApplication) callback.getContext().getApplicationContext();


        GenericRawResults<String[]> rawResults =
                app.getDatabaseHelper().getContactTagAssignDao()
                        .queryRaw(
                                "select ct.id, ct.infId, ct.name " +
                                        "from contact_tag_assign cta " +
                                        "join contact_tag ct on cta.tagInfId = ct.infId " +
                                        " where cta.contactInfId=?", contactId);

        List<Tag> contactTags = new LinkedList<Tag>();

        String row[];

        // Columns come back as id, infId, name, read as row[0] to row[2]; each assignment row
        // yields its own Tag, so duplicate assignments give duplicate tags, and a contact without
        // tags gives an empty list.
        for (Object orawRow : rawResults) {
            row = (String[]) orawRow;
            Tag tag = new Tag();
            tag.setId(Integer.parseInt(row[0]));
            tag.setInfId(Integer.parseInt(row[1]));
            tag.setName(row[2]);
            contactTags.add(tag);

        }

        rawResults.close();

        return contactTags;
    }
}
