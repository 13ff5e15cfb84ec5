/*
 * Parses a delta page in the REST API's JSON with EntityDeltaParser, stamps each task with the
 * user, and hands the deltas to the syncable that EntityDeltaSyncableBuilder builds for Task on an
 * in-memory store. Before the merge, the store holds a synced task with a pending update, a synced
 * task with nothing pending, and a local-only task with a pending insert. The test then checks the
 * updated, created and deleted rows, that contacts are linked by infId, and which pending changes
 * survive.
 */
package com.bridevan.mobile.crm.sync;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.bridevan.mobile.common.api.InfGsonBuilder;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.api.rest.EntityDeltaParser;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.EntityPendingChange;
import com.bridevan.mobile.crm.model.Task;
import com.j256.ormlite.dao.Dao;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The remote task sync's merge of a delta page, as the REST API sends it, into the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDeltaBulkSyncImplTest {
    private static final long USER = 7;
    /**
     * Three statuses: UPDATED for 401 with a contact whose infId 1 already exists locally, CREATED
     * for 406 with a new contact and a null due date, and DELETED for 402 carrying only an id.
     */
    private static final String DELTA = "{\"count\": 3, \"next\": null, \"previous\": null, \"sync_token\": \"17\","
            + " \"task_statuses\": ["
            + "{\"id\": 401, \"status\": \"UPDATED\", \"task\": {\"id\": 401, \"title\": \"Call Maria about the restock\","
            + " \"due_date\": \"2030-06-10T16:00:00.000Z\", \"completed\": false, \"url\": \"http://host/tasks/401\","
            + " \"contact\": {\"id\": 1, \"first_name\": \"Maria\"}}},"
            + "{\"id\": 406, \"status\": \"CREATED\", \"task\": {\"id\": 406, \"title\": \"Send Priya the quote\","
            + " \"due_date\": null, \"completed\": false, \"url\": \"http://host/tasks/406\","
            + " \"contact\": {\"id\": 3, \"first_name\": \"Priya\", \"last_name\": \"Shah\"}}},"
            + "{\"id\": 402, \"status\": \"DELETED\", \"task\": {\"id\": 402}}]}";

    private DatabaseHelper databaseHelper;
    private Dao<Task, Integer> taskDao;
    private Dao<Contact, Integer> contactDao;

    @Before
    public void setUp() throws Exception {
        databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication(), null);
        taskDao = databaseHelper.getTaskDao();
        contactDao = databaseHelper.getContactDao();
    }

    @After
    public void tearDown() {
        databaseHelper.close();
    }

    /**
     * A pending action, when not null, queues a change for the task as if it had been made
     * locally; infId 0 is used here for the task the server has not seen.
     */
    private Task addLocalTask(int infId, String title, Contact contact, EntityPendingChange.ChangeAction pending) throws Exception {
        Task task = new Task(USER, title);
        task.setInfId(infId);
        task.setContact(contact);
        taskDao.create(task);
        if (pending != null) {
            databaseHelper.getEntityPendingChangeDao().create(
                    new EntityPendingChange(Task.class.getName(), task.getId(), infId, "http://host/tasks", pending));
        }
        return task;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void remoteChangesAreMergedIntoTheLocalTasks() throws Exception {
        Contact maria = new Contact();
        maria.setInfId(1);
        maria.setFirstName("Maria");
        contactDao.create(maria);
        Task edited = addLocalTask(401, "Call Maria", maria, EntityPendingChange.ChangeAction.UPDATE);
        addLocalTask(402, "Email Priya", null, null);
        Task localOnly = addLocalTask(0, "Not sent yet", null, EntityPendingChange.ChangeAction.INSERT);

        List<EntityDelta<Task>> deltas = EntityDeltaParser.parse(DELTA, Task.class, InfGsonBuilder.getGson()).getEntityDeltas();
        // As the remote sync hands them over: stamped with the signed-in user.
        for (EntityDelta<Task> delta : deltas) {
            delta.getEntity().setUserCasId(USER);
            delta.getEntity().updateDateInMillis();
        }
        // The raw EntityDelta array is why the method suppresses unchecked warnings.
        EntityDeltaSyncableBuilder.build(Task.class, databaseHelper).syncDelta(USER, deltas.toArray(new EntityDelta[0]));

        Task updated = taskDao.queryForId(edited.getId());
        assertEquals("Call Maria about the restock", updated.getTitle());
        // The task is linked to the existing local contact matched by infId 1, and the next check
        // shows no second copy was made.
        assertEquals(maria.getId(), updated.getContact().getId());
        assertEquals(1, contactDao.queryForEq("infId", 1).size());

        Task created = taskDao.queryForEq("infId", 406).get(0);
        assertEquals(USER, created.getUserCasId());
        // A null due_date is stored as 0.
        assertEquals(0, created.getDueDateInMillis());
        Contact priya = contactDao.queryForEq("infId", 3).get(0);
        assertEquals(priya.getId(), created.getContact().getId());
        // The new contact's full name is built from its first and last names.
        assertEquals("Priya Shah", created.getContact().getFullName(false));

        // The DELETED status removes the local row for 402.
        assertEquals(0, taskDao.queryForEq("infId", 402).size());
        // The local-only task has no delta, so the merge leaves it unchanged.
        assertEquals("Not sent yet", taskDao.queryForId(localOnly.getId()).getTitle());

        // The server's state replaces the pending local edit; the unsent insert stays queued.
        List<EntityPendingChange> pending = databaseHelper.getEntityPendingChangeDao().queryForAll();
        assertEquals(1, pending.size());
        assertEquals(localOnly.getId(), pending.get(0).getLocalId());
    }
}
