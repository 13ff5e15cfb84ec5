package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.model.ContactGroupAssign;
import com.bridevan.mobile.common.model.Tag;
import com.bridevan.mobile.crm.api.xmlrpc.InfXmlRpcApiClientTask;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

/**
 * Responsible for fetching tags associated with a Contact from the remote server. The tags are also
 * persisted locally.
 */
public class GetRemoteContactTagTask extends InfXmlRpcApiClientTask<String, java.lang.Void, List<Tag>> {

    private static final String TAG = GetRemoteContactTagTask.class.getName();
    @Inject InfXmlRpcClient infApiClient;

    public GetRemoteContactTagTask(AsyncTaskCallback<?, List<Tag>> callback) {
        // Zero retries by default.
        this(callback, 0);
    }

    public GetRemoteContactTagTask(AsyncTaskCallback<?, List<Tag>> callback, int numRetries) {
        super(callback, numRetries);
        InfApplication.getComponent().inject(this);
    }

    @Override
    public List<Tag> doRemoteTask(String... params) throws Exception {
        List<Tag> tags = null;

        if (params == null || params.length != 1)
            throw new IllegalArgumentException();

        String contactId = params[0];
        // A null list would make persistTags throw a NullPointerException.
        tags = infApiClient.getContactTags(contactId);

        persist(contactId, tags);

        return tags;
    }

    /**
     * Saves the association between the tags and contact. In addition, the tags are persisted as
     * well (created or updated).
     * 
     * @param contactId
     * @param tags
     * @throws SQLException
     */
    private void persist(String contactId, List<Tag> tags) throws SQLException {
        InfApplication app = (InfApplication) callback.getContext().getApplicationContext();

        // Tags are saved first, so the association rows written next refer to tags that already
        // exist locally.
        persistTags(contactId, tags, app);
        persistAssociation(contactId, tags, app);
    }

    /**
     * If the tags do not exist locally, create them; otherwise update the local entries.
     * 
     * @param contactId
     * @param tags
     * @param app
     * @throws SQLException
     */
    private void persistTags(String contactId, List<Tag> tags, InfApplication app) throws SQLException {
        DatabaseHelper helper = app.getDatabaseHelper();
        Dao<Tag, Integer> tagDao = helper.getTagDao();

        for (Tag tag : tags) {
            // Matching is by the remote infId, not the local id; when several rows share an infId,
            // only the first one is updated.
            List<Tag> dbTagList = tagDao.queryForEq("infId", tag.getInfId());

            // If no local entry exists, create it
            if (dbTagList.size() == 0) {
                tagDao.create(tag);
            } else {
                Tag dbTag = dbTagList.get(0);

                tag.setId(dbTag.getId()); // Reuse the local ID so the existing row is updated
                tagDao.update(tag);
            }
        }
    }

    /**
     * Save the association between the tags and contact. This will clear the association list and
     * replace with the current one retrieved by the API.
     * 
     * @param contactId
     * @param tags
     * @param app
     * @throws SQLException
     */
    private void persistAssociation(String contactId, List<Tag> tags, InfApplication app) throws SQLException {
        DatabaseHelper helper = app.getDatabaseHelper();
        Dao<ContactGroupAssign, Integer> contactAssignDao = helper.getContactTagAssignDao();

        // Delete-then-insert is not wrapped in a transaction, so a failure partway through leaves
        // the contact with only some of its tags or none.
        deleteExistingEntries(contactId, contactAssignDao);

        addNewEntries(contactId, tags, contactAssignDao);
    }

    /**
     * Create entries in the DB that relate the contact to the tag. This association is built on the
     * tables unique infIds instead of the auto-incrementing IDs
     * 
     * @param contactId
     * @param tags
     * @param contactAssignDao
     * @throws SQLException
     */
    private void addNewEntries(String contactId, List<Tag> tags, Dao<ContactGroupAssign, Integer> contactAssignDao)
            throws SQLException {
        for (Tag tag : tags) {
            ContactGroupAssign cga = new ContactGroupAssign();
            // The contact id must be numeric, or parseInt throws; this happens after the delete
            // has already run.
            cga.setContactInfId(Integer.parseInt(contactId));
            cga.setTagInfId(tag.getInfId());
            contactAssignDao.create(cga);
        }
    }

    /**
     * Delete existing contact tag assignments from the DB.
     * 
     * @param contactId
     * @param contactAssignDao
     * @throws SQLException
     */
    private void deleteExistingEntries(String contactId, Dao<ContactGroupAssign, Integer> contactAssignDao)
            throws SQLException {
        DeleteBuilder<ContactGroupAssign, Integer> deleteBuilder = contactAssignDao.deleteBuilder();
        Where<ContactGroupAssign, Integer> where = deleteBuilder.where();
        where.eq("contactInfId", contactId);
        deleteBuilder.delete();
    }
}
