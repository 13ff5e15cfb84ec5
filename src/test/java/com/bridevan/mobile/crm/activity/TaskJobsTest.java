/*
 * Drives the app end to end under Robolectric against the backend held by the Backend rule. Each
 * test signs in through Launcher, reaches the task screens by taps and menu clicks, and waits on
 * shown text with Launcher.await instead of fixed delays. Server-side effects are checked by
 * reading the backend's task collection directly, and one test adds a task over HTTP as another
 * client would. A screen that closes hands its result to the one below only through
 * Launcher.returnResult, so assertions on the lower screen come after that call.
 */
package com.bridevan.mobile.crm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.contact.ContactDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the start: the task lists, add, edit and complete, a contact's tasks and remote sync. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    /**
     * The server behind this rule is what serverTask and postTask reach through backend.server(),
     * so it must be the same instance the app talks to.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theDrawersTasksShowTheSeededTasksByDueDate() {
        TaskListActivity tasks = openTasks();
        // Before any tab is tapped, the list shows the first seeded title and hides the other two;
        // each tab below then shows a different one of the three.
        assertShows(tasks, "Call Maria about the restock", "Email Priya the kit quote", "Restock the showroom shelf");
        Launcher.click(tasks, "Upcoming");
        assertShows(tasks, "Email Priya the kit quote", "Call Maria about the restock", "Restock the showroom shelf");
        Launcher.click(tasks, "No due date");
        assertShows(tasks, "Restock the showroom shelf", "Call Maria about the restock", "Email Priya the kit quote");
        // Neither the completed task nor another user's shows in any list.
        for (String tab : new String[]{"Today", "Upcoming", "No due date"}) {
            Launcher.click(tasks, tab);
            List<String> texts = Launcher.texts(tasks);
            // The message is the whole list of shown texts, so a failure prints what the tab
            // actually held.
            assertFalse(texts.toString(), texts.contains("Text Joan the delivery window") || texts.contains("Review logo concepts"));
        }
    }

    @Test
    public void anAddedTaskNeedsATitleThenShowsInItsListAndReachesTheServer() throws Exception {
        TaskListActivity tasks = openTasks();
        shadowOf(tasks).clickMenuItem(R.id.task_list_menu_add);
        AddTaskActivity add = Launcher.reach(AddTaskActivity.class);
        // Saving with an empty title must stop on the screen: the title field gets the
        // required-title error instead.
        shadowOf(add).clickMenuItem(R.id.add_task_menu_save);
        EditText title = add.findViewById(R.id.add_task_title_edit);
        assertEquals(add.getString(R.string.add_task_title_required), String.valueOf(title.getError()));
        // follow returns the top screen, so getting the add screen back shows that the failed save
        // neither finished it nor started another.
        assertTrue(Launcher.follow() == add);

        title.setText("Ship the trail packs");
        // The due-date control shows this text until a date is set; tapping it opens the date
        // picker read just below.
        Launcher.click(add, "No due date");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate dayAfterTomorrow = new LocalDate().plusDays(2);
        // DatePickerDialog months are zero-based while Joda's getMonthOfYear runs 1 to 12, hence
        // the minus one: a March date is passed as month 2.
        picker.updateDate(dayAfterTomorrow.getYear(), dayAfterTomorrow.getMonthOfYear() - 1, dayAfterTomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's date callback on the main looper before the screen saves.
        Launcher.follow();
        shadowOf(add).clickMenuItem(R.id.add_task_menu_save);
        // Saving reaches the server in the background, so the test polls the backend until the
        // title appears before closing the screen.
        Launcher.await(() -> serverTask("Ship the trail packs") != null);
        Launcher.returnResult(add, tasks);

        Launcher.click(tasks, "Upcoming");
        // A task due in two days belongs under Upcoming, while the shelf task, which has no due
        // date, must not show there.
        assertShows(tasks, "Ship the trail packs", "Restock the showroom shelf");
        JsonObject sent = serverTask("Ship the trail packs");
        // The server's due_date string is parsed as a DateTime and cut to a LocalDate in the
        // default zone, so only the day is compared, not the time of day.
        assertEquals(dayAfterTomorrow, new LocalDate(new DateTime(sent.get("due_date").getAsString())));
    }

    @Test
    public void anEditedAndACompletedTaskStickOnTheServerAndInTheList() throws Exception {
        TaskListActivity tasks = openTasks();
        Launcher.click(tasks, "Call Maria about the restock");
        TaskDetailActivity detail = Launcher.reach(TaskDetailActivity.class);
        shadowOf(detail).clickMenuItem(R.id.task_detail_menu_edit);
        EditTaskActivity2 edit = Launcher.reach(EditTaskActivity2.class);
        ((EditText) edit.findViewById(R.id.add_task_title_edit)).setText("Call Maria about the summer restock");
        shadowOf(edit).clickMenuItem(R.id.add_task_menu_save);
        Launcher.await(() -> serverTask("Call Maria about the summer restock") != null);
        Launcher.returnResult(edit, detail);
        // The detail screen takes in the edit screen's result and shows the new title without
        // being reopened.
        assertTrue(Launcher.texts(detail).contains("Call Maria about the summer restock"));
        // The device turns: the screen keeps the edit and still hands it back.
        detail = (TaskDetailActivity) Launcher.recreate();
        assertTrue(Launcher.texts(detail).contains("Call Maria about the summer restock"));
        detail.onBackPressed();
        Launcher.returnResult(detail, tasks);
        // The list shows the new title and no longer the old one, so the edit replaced the task
        // rather than adding another.
        assertShows(tasks, "Call Maria about the summer restock", "Call Maria about the restock");

        Launcher.click(tasks, "Call Maria about the summer restock");
        detail = Launcher.reach(TaskDetailActivity.class);
        shadowOf(detail).clickMenuItem(R.id.task_detail_menu_complete);
        Launcher.returnResult(detail, tasks);
        // The completed task leaves the list at once, before the server has been told.
        assertFalse(Launcher.texts(tasks).contains("Call Maria about the summer restock"));
        // The completion is final once its undo is no longer offered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // serverTask is read afresh on every poll, until the server copy's completed flag turns
        // true.
        Launcher.await(() -> serverTask("Call Maria about the summer restock").get("completed").getAsBoolean());
        Launcher.click(tasks, "Upcoming");
        assertShows(tasks, "Email Priya the kit quote", "Call Maria about the summer restock");
        Launcher.click(tasks, "Today");
        // With its only task completed, Today shows its empty-list text and not the completed
        // title.
        assertShows(tasks, "No tasks", "Call Maria about the summer restock");
    }

    @Test
    public void aContactsTasksShowOnItsDetailScreen() {
        RecentActivity home = signIn();
        shadowOf(home).clickMenuItem(R.id.recent_menu_search);
        ContactSearchActivity search = Launcher.reach(ContactSearchActivity.class);
        search.searchbox.getSearchField().setText("Maria");
        // Search results arrive asynchronously, so the test waits for the contact's row before
        // tapping it.
        Launcher.await(() -> Launcher.texts(search).contains("Maria Chen"));
        Launcher.click(search, "Maria Chen");
        ContactDetailActivity contact = Launcher.reach(ContactDetailActivity.class);
        Launcher.click(contact, "Tasks");
        assertShows(contact, "Call Maria about the restock", "Email Priya the kit quote");
    }

    @Test
    public void remoteSyncBringsInATaskCreatedOnTheServer() throws Exception {
        TaskListActivity tasks = openTasks();
        JsonObject task = new JsonObject();
        task.addProperty("title", "Confirm the showroom delivery");
        // Due at 18:00 today: the start of the day plus eighteen hours.
        task.addProperty("due_date", new DateTime().withTimeAtStartOfDay().plusHours(18).toString());
        postTask(task);

        // The list syncs when it is shown again once the sync interval has passed.
        InfApplication app = (InfApplication) RuntimeEnvironment.getApplication();
        // The last-sync time is set one minute past the task_sync_interval setting, whatever its
        // value, so the next showing of the list counts as due for a sync.
        app.setLastRemoteTaskSyncTime(new DateTime().minusMinutes(app.getResources().getInteger(R.integer.task_sync_interval) + 1));
        // Opening a task and going back shows the list again, which is what triggers the sync; the
        // detail screen itself is not under test.
        Launcher.click(tasks, "Call Maria about the restock");
        TaskDetailActivity detail = Launcher.reach(TaskDetailActivity.class);
        detail.onBackPressed();
        Launcher.follow();
        // The server-created task now shows, and the other seeded task does not.
        assertShows(tasks, "Confirm the showroom delivery", "Email Priya the kit quote");
    }

    // region helpers

    private static RecentActivity signIn() {
        // Signs in with the account the backend is seeded with and waits for the home screen that
        // sign-in leads to.
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        return Launcher.reach(RecentActivity.class);
    }

    /** Signs in and opens Tasks from the navigation drawer; returns it once its first sync is shown. */
    private static TaskListActivity openTasks() {
        RecentActivity home = signIn();
        TaskListActivity tasks = Launcher.openFromDrawer(home, "Tasks", TaskListActivity.class);
        // This title comes from the first sync, so seeing it means the list has loaded the
        // backend's tasks.
        Launcher.await(() -> Launcher.texts(tasks).contains("Call Maria about the restock"));
        return tasks;
    }

    /** Waits until the screen shows the text, then checks that it does not show the other. */
    private static void assertShows(Activity activity, String shown, String notShown) {
        Launcher.await(() -> Launcher.texts(activity).contains(shown));
        // The text list is read again after the wait, and its printed form is the failure message.
        assertFalse(Launcher.texts(activity).toString(), Launcher.texts(activity).contains(notShown));
    }

    private static void assertShows(Activity activity, String shown, String notShown, String neither) {
        assertShows(activity, shown, notShown);
        // Checks a second text that must be absent, on the same screen state as the first check.
        assertFalse(Launcher.texts(activity).contains(neither));
    }


    /** The task with the title that the server holds, or null. */
    private JsonObject serverTask(String title) {
        // Scans every task in the backend's collection and returns the first whose title matches
        // exactly, so titles used here must be unique.
        for (JsonObject task : backend.server().collection("acme", "tasks")) {
            if (title.equals(task.get("title").getAsString())) {
                return task;
            }
        }
        return null;
    }

    /** Another client of the user's account adds a task through the REST API (token by password grant). */
    private void postTask(JsonObject body) throws Exception {
        HttpURLConnection token = (HttpURLConnection) new URL(backend.server().baseUrl() + "/oauth/token").openConnection();
        token.setDoOutput(true);
        // The Basic header carries the app's client id and secret, Base64-encoded, as the token
        // endpoint's client authentication.
        token.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("mobile-app:local-dev-secret".getBytes(StandardCharsets.UTF_8)));
        try (OutputStream out = token.getOutputStream()) {
            // A form-encoded password grant for the signed-in test account; setDoOutput above
            // turns the request into a POST.
            out.write("grant_type=password&username=dana@bridevan.test&password=Harbor-Lights-7&scope=|acme.bridevan.test&service_name=crm"
                    .getBytes(StandardCharsets.UTF_8));
        }
        // The access_token field of the JSON token response is passed as a query parameter on the
        // tasks request.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server().baseUrl() + "/tasks?access_token="
                + JsonParser.parseReader(new InputStreamReader(token.getInputStream())).getAsJsonObject().get("access_token").getAsString()).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The task JSON is the whole request body; writing it sends the request as a POST.
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode completes the request, and anything other than 200 fails the test before
        // the list is checked.
        assertEquals(200, c.getResponseCode());
    }

    // endregion
}
