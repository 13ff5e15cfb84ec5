/*
 * Runs pending-change sync end to end against the server held by the Backend rule. Each test signs
 * in, creates tasks locally and queues changes through EntityPendingChangeHelper. It then waits
 * with Launcher until the queue and the server's tasks collection reach the expected state. The
 * first test queues while offline to show an update folds into an unsent insert, then pushes an
 * insert, an update and a delete once online. The second shows that a refused update stays queued
 * with its failure count raised, while an update for a task the server lacks is dropped along with
 * the local task.
 */
package com.bridevan.mobile.crm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughActivity;
import com.bridevan.mobile.crm.model.EntityPendingChange;
import com.bridevan.mobile.crm.model.EntityPendingChange.ChangeAction;
import com.bridevan.mobile.crm.model.Task;
import com.bridevan.mobile.crm.sync.EntityPendingChangeHelper;
import com.google.gson.JsonObject;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pending changes of local entities (here tasks) reach the server through the sync service. */
@RunWith(RobolectricTestRunner.class)
public class EntityPendingChangeSyncServiceTest {

    @Rule
    public final Backend backend = new Backend();
    private InfApplication app;
    private Dao<Task, Integer> tasks;
    private Dao<EntityPendingChange, Integer> queue;

    @Before
    public void signIn() throws Exception {
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        Launcher.reach(WalkthroughActivity.class);
        // The DAOs are taken from the application's own DatabaseHelper, so the test reads the same
        // tables the sync service writes.
        app = (InfApplication) RuntimeEnvironment.getApplication();
        tasks = app.getDatabaseHelper().getTaskDao();
        queue = app.getDatabaseHelper().getEntityPendingChangeDao();
    }

    private Task localTask(String title, String url) throws SQLException {
        // Tasks are owned by the signed-in user's cas id, which is read from the application after
        // sign-in.
        Task task = new Task(app.getAppUser().getCasId(), title);
        task.setUrl(url);
        tasks.create(task);
        return task;
    }

    /** Records the change and starts the service, as the screens do. */
    private void push(Task task, ChangeAction action) throws SQLException {
        EntityPendingChangeHelper.getInstance().addPendingChange(app,
                new EntityPendingChange(Task.class.getName(), task.getId(), task.getInfId(), task.getUrl(), action));
        EntityPendingChangeHelper.getInstance().pushPendingChange(app);
        Launcher.follow();
    }

    private JsonObject serverTask(int id) {
        // Returns null when the collection holds no task with that id, which is what the delete
        // wait checks for.
        return backend.server().collection("acme", "tasks").stream().filter(t -> t.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    @Test
    public void changesMadeOfflineMergeAndAnInsertUpdateAndDeleteReachTheServer() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored once the offline part is done.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the pushes below only queue their changes.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Task task = localTask("Order a sample kit", app.getString(R.string.inf_rest_api_url) + "/tasks");
        push(task, ChangeAction.INSERT);
        task.setTitle("Order two sample kits");
        tasks.update(task);
        push(task, ChangeAction.UPDATE);
        // The update was merged into the queued insert, so one INSERT remains, now carrying the
        // new title.
        List<EntityPendingChange> pending = pending();
        assertEquals(1, pending.size());
        assertEquals(ChangeAction.INSERT, pending.get(0).getChangeAction());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        EntityPendingChangeHelper.getInstance().pushPendingChange(app);
        Launcher.await(() -> pending().isEmpty());
        // The sync writes the server's id back to the local row, and serverTask needs that id.
        tasks.refresh(task);
        assertEquals("Order two sample kits", serverTask(task.getInfId()).get("title").getAsString());

        task.setCompleted(true);
        tasks.update(task);
        push(task, ChangeAction.UPDATE);
        Launcher.await(() -> serverTask(task.getInfId()).get("completed").getAsBoolean() && pending().isEmpty());
        push(task, ChangeAction.DELETE);
        Launcher.await(() -> serverTask(task.getInfId()) == null && pending().isEmpty());
    }

    @Test
    public void aRefusedUpdateStaysQueuedAndOneForATaskTheServerLacksIsDroppedWithTheTask() throws Exception {
        String url = app.getString(R.string.inf_rest_api_url) + "/tasks/";
        // An empty title with server id 402: the server refuses this update, as the test's name
        // says.
        Task untitled = localTask("", url + 402);
        untitled.setInfId(402);
        tasks.update(untitled);
        push(untitled, ChangeAction.UPDATE);
        // The refused change stays queued, and its failure count is raised to 1.
        Launcher.await(() -> pending().get(0).getSyncFailedTimes() == 1);

        // This task's URL names id 9999, which the server has no task for.
        Task gone = localTask("Removed on the web", url + 9999);
        push(gone, ChangeAction.UPDATE);
        // The change for the missing task is removed, leaving only the refused one.
        Launcher.await(() -> pending().size() == 1);
        assertNull(tasks.queryForId(gone.getId()));
        assertTrue(tasks.idExists(untitled.getId()));
    }

    /**
     * Wraps the checked SQLException so this can be called inside the await lambdas.
     */
    private List<EntityPendingChange> pending() {
        try {
            return queue.queryForAll();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
