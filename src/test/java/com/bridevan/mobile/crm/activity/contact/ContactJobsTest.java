/*
 * Exercises the contact screens from the home screen's search menu: search, the detail screen with
 * its tabs and actions, adding and editing contacts, notes with and without network, and tags. The
 * @Before step signs in and closes the walkthrough, keeping the screen behind it in home as every
 * test's starting point. The helpers open screens through menu items and typed text, wait for what
 * should show, and read back the rows that the Backend rule's server stores (Contact,
 * ContactAction, ContactGroupAssign, EmailAddStatus). Intents sent to other apps are captured
 * rather than started, so call, text, mail, map and save-to-phone are checked by their data.
 */
package com.bridevan.mobile.crm.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.ContactSearchActivity;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** Contacts from the start: signed in, from the home screen's search menu. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    @Rule
    public final Backend backend = new Backend();
    /**
     * The screen left after the walkthrough closes, from which each test opens search.
     */
    private Activity home;

    @Before
    public void signIn() throws Exception {
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        home = Launcher.click(Launcher.reach(WalkthroughActivity.class), "Close");
    }

    /**
     * Clicks the options item, then returns what Launcher.follow gives, which the tests treat as
     * the screen the item led to.
     */
    private static Activity menu(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        return Launcher.follow();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Types into the search box; returns the screen's texts once the expected one shows. */
    private static List<String> search(Activity activity, String query, String shown) {
        // Typing into the field starts the search; the caller's expected text is how the test
        // knows the results have arrived.
        type(activity, R.id.search_box_search_field, query);
        Launcher.await(() -> Launcher.texts(activity).contains(shown));
        return Launcher.texts(activity);
    }

    /** Searches the contact from the home screen and opens it; returns its loaded detail screen. */
    private Activity open(String query, String name) {
        Activity search = menu(home, R.id.recent_menu_search);
        search(search, query, name);
        Activity detail = Launcher.click(search, name);
        // The Save to Phone action appearing is taken as the sign that the contact has loaded.
        Launcher.await(() -> Launcher.texts(detail).contains("Save to Phone"));
        return detail;
    }


    /** Taps the view; returns the intent it sent to another app. */
    private static Intent external(View view) {
        // peekNextStartedActivity only looks at the queued intent, while getNextStartedActivity
        // removes it, so each call takes exactly one intent.
        view.performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Launcher.await(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    private static String dialogMessage() {
        // Reads the body text of the newest dialog through the platform's android.R.id.message
        // view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private Map<String, Object> serverContact(String firstName) {
        // Scans the Contact table for the first row with that FirstName; null when none matches.
        for (Map<String, Object> row : backend.server().table("acme", "Contact")) {
            if (firstName.equals(row.get("FirstName"))) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void searchesByNameAndByPhoneAndOpensAContact() {
        Activity search = menu(home, R.id.recent_menu_search);
        assertTrue(search instanceof ContactSearchActivity);
        // The query jo matches both first names starting with it, but not a contact whose name
        // lacks it.
        List<String> found = search(search, "jo", "Joan Baker");
        assertTrue(found.contains("Jonah Whitfield"));
        assertFalse(found.contains("Maria Chen"));
        // An emptied query clears the results and shows the hint again.
        found = search(search, "", "Type a name, email or phone number to find a contact");
        assertFalse(found.contains("Joan Baker"));
        // Part of a phone number is enough to find its contact.
        found = search(search, "555-201", "Maria Chen");
        assertFalse(found.contains("Joan Baker"));
        Activity detail = Launcher.click(search, "Maria Chen");
        Launcher.await(() -> Launcher.texts(detail).contains("Purchasing Manager, Northwind Traders"));
    }

    @Test
    public void detailsShowTheContactItsTasksNotesAndActions() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Telephony is switched on, handler activities for sms and geo are registered and
        // CALL_PHONE is granted, so the call, text and map actions have something to start.
        pm.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        for (String scheme : new String[]{"sms", "geo"}) {
            ComponentName app = new ComponentName("com.example." + scheme, "App");
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addDataScheme(scheme);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addActivityIfNotPresent(app);
            pm.addIntentFilterForActivity(app, filter);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity detail = open("maria", "Maria Chen");
        // The tags load on their own, after the contact.
        Launcher.await(() -> Launcher.texts(detail).containsAll(List.of("Newsletter", "VIP Customer")));
        // The texts are joined so that values spread over several views can be matched as
        // substrings.
        String info = String.join("\n", Launcher.texts(detail));
        for (String shown : new String[]{"Newsletter", "VIP Customer", "(555) 201-4477", "555-201-9000",
                "maria.chen@northwind.test", "mchen@home.test", "Portland, OR 97201"}) {
            assertTrue(shown, info.contains(shown));
        }
        // The call intent carries the first phone exactly as displayed, brackets and spaces
        // included.
        assertEquals("tel:(555) 201-4477", external(detail.findViewById(R.id.contact_detail_action_call)).getDataString());
        assertEquals("sms:(555) 201-4477", external(detail.findViewById(R.id.contact_detail_action_sms)).getData().toString());
        assertEquals("mailto:maria.chen@northwind.test", external(detail.findViewById(R.id.contact_detail_action_email)).getDataString());
        assertTrue(external(detail.findViewById(R.id.contact_detail_action_map)).getData().getQuery().contains("Portland"));
        Intent save = external(detail.findViewById(R.id.contact_detail_save_to_phone));
        assertEquals(Intent.ACTION_INSERT, save.getAction());
        assertEquals("Maria Chen", save.getStringExtra(ContactsContract.Intents.Insert.NAME));

        Launcher.click(detail, "Notes");
        Launcher.await(() -> Launcher.texts(detail).containsAll(List.of("Spring order call", "Pricing follow-up")));
        Launcher.click(detail, "Tasks");
        Launcher.await(() -> Launcher.texts(detail).contains("Call Maria about the restock"));
        Activity addTask = menu(detail, R.id.contact_detail_menu_add_task);
        type(addTask, R.id.add_task_title_edit, "Send the catalog");
        menu(addTask, R.id.add_task_menu_save);
        // The add-task result goes back to the detail screen so its Tasks tab reloads.
        Launcher.returnResult(addTask, detail);
        Launcher.await(() -> Launcher.texts(detail).contains("Send the catalog"));
        Activity task = Launcher.click(detail, "Call Maria about the restock");
        menu(task, R.id.task_detail_menu_complete);
        Launcher.returnResult(task, detail);
        assertFalse(Launcher.texts(detail).contains("Call Maria about the restock"));
        // The new task is stored on the server linked to contact id 1, the contact shown here.
        Launcher.await(() -> backend.server().collection("acme", "tasks").stream()
                .anyMatch(t -> t.get("title").getAsString().equals("Send the catalog") && t.get("contact_id").getAsInt() == 1));
    }

    @Test
    public void addsAndEditsAContactOnTheServer() {
        Activity search = menu(home, R.id.recent_menu_search);
        Activity form = menu(search, R.id.contact_search_menu_add);
        Toolbar bar = form.findViewById(R.id.toolbar_actionbar);
        // Save starts disabled on an empty form.
        assertFalse(bar.getMenu().findItem(R.id.edit_contact_menu_save).isEnabled());
        type(form, R.id.edit_contact_first_name, "Kim");
        type(form, R.id.edit_contact_last_name, "Laine");
        type(form, R.id.edit_contact_company, "Cedar Point");
        type(form, R.id.edit_contact_phone_edit, "555-777-1234");
        type(form, R.id.edit_contact_email_edit, "kim.laine@");
        ((CheckBox) form.findViewById(R.id.edit_contact_email_permission)).setChecked(true);
        // Idling lets the form's field listeners run before the Save state is read.
        Launcher.idle();
        assertTrue(bar.getMenu().findItem(R.id.edit_contact_menu_save).isEnabled());
        menu(form, R.id.edit_contact_menu_save);
        // An invalid email is caught with a dialog before anything is sent.
        assertEquals("\"kim.laine@\" is not a valid email", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        type(form, R.id.edit_contact_email_edit, "kim.laine@cedar.test");
        menu(form, R.id.edit_contact_menu_save);
        Launcher.returnResult(form, search);
        Activity detail = Launcher.last(ContactDetailActivity.class);
        Launcher.await(() -> Launcher.texts(detail).contains("kim.laine@cedar.test"));
        assertEquals("555-777-1234", serverContact("Kim").get("Phone1"));
        // Ticking the email permission box stores the address as Opted In on the server.
        assertEquals("Opted In", backend.server().table("acme", "EmailAddStatus").get(0).get("Type"));

        Activity edit = menu(detail, R.id.contact_detail_menu_edit);
        type(edit, R.id.edit_contact_job_title, "Head Buyer");
        menu(edit, R.id.edit_contact_menu_save);
        Launcher.returnResult(edit, detail);
        assertEquals("Head Buyer", serverContact("Kim").get("JobTitle"));
        // The detail shows the contact the edit returns, with no row for the website left empty.
        Launcher.await(() -> Launcher.texts(detail).contains("Head Buyer, Cedar Point"));
        assertFalse(Launcher.texts(detail).contains("Website"));
        detail.finish();
        // Opening the contact again from search reloads it from the server, so the edit must have
        // been stored, not only shown.
        Activity reloaded = open("kim", "Kim Laine");
        Launcher.await(() -> Launcher.texts(reloaded).containsAll(List.of("Head Buyer, Cedar Point", "555-777-1234")));
        assertFalse(Launcher.texts(reloaded).contains("Website"));

        // Joan Baker added again by name and email: the server keeps her, with what the form left empty.
        Activity again = menu(menu(home, R.id.recent_menu_search), R.id.contact_search_menu_add);
        type(again, R.id.edit_contact_first_name, "Joan");
        type(again, R.id.edit_contact_last_name, "Baker");
        type(again, R.id.edit_contact_email_edit, "joan@bakerandsons.test");
        menu(again, R.id.edit_contact_menu_save);
        // Here no detail screen is checked, so the test waits for the form to finish before
        // reading the server.
        Launcher.await(again::isFinishing);
        assertEquals("Baker & Sons", serverContact("Joan").get("Company"));
    }

    private static void addNote(Activity detail, String title, String description) {
        Activity form = menu(detail, R.id.contact_detail_menu_add_note);
        type(form, R.id.add_contact_note_title, title);
        type(form, R.id.add_contact_note_description, description);
        menu(form, R.id.add_contact_note_menu_save);
        Launcher.returnResult(form, detail);
    }

    /**
     * Each note is read back as its ContactId and ActionDescription joined by a space; the note
     * titled Brand colors on contact 2 becomes 2 Brand colors.
     */
    private List<String> serverNotes() {
        List<String> notes = new ArrayList<>();
        for (Map<String, Object> row : backend.server().table("acme", "ContactAction")) {
            notes.add(row.get("ContactId") + " " + row.get("ActionDescription"));
        }
        return notes;
    }

    @Test
    public void notesAddedOfflineSyncOnceBackAndTheContactNoteUpdates() {
        Activity detail = open("tomas", "Tomas Alvarez");
        ConnectivityManager connectivity = (ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // A null active network makes the app see itself as offline while the note is added.
        network.setActiveNetworkInfo(null);
        addNote(detail, "Brand colors", "Teal and sand.");
        Launcher.click(detail, "Notes");
        assertTrue(Launcher.texts(detail).containsAll(List.of("Brand colors", "Teal and sand.")));
        // While offline the note shows locally but is not on the server.
        assertFalse(serverNotes().contains("2 Brand colors"));

        network.setActiveNetworkInfo(online);
        addNote(detail, "Print run", "500 cards.");
        // Once back online, adding another note also sends the note kept from the offline period.
        Launcher.await(() -> serverNotes().containsAll(List.of("2 Brand colors", "2 Print run")));
        Activity note = Launcher.click(detail, "Brand colors");
        assertTrue(Launcher.texts(note).contains("Teal and sand."));
        note.finish();
        Launcher.follow();

        Launcher.click(detail, "Info");
        // Person Notes is the contact's own note field, saved to the Contact row's Notes column.
        Activity person = Launcher.click(detail, "Person Notes");
        type(person, R.id.note_detail_note_edit, "Prefers email.");
        menu(person, R.id.note_detail_menu_save);
        Launcher.await(person::isFinishing);
        Activity reopened = Launcher.follow();
        Launcher.await(() -> Launcher.texts(reopened).contains("Prefers email."));
        assertEquals("Prefers email.", serverContact("Tomas").get("Notes"));
    }

    /** Answers the tag screen's question with Yes; the tag screen then closes. */
    private static void yes(Activity tags, Activity detail, String question) {
        assertEquals(question, dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Launcher.returnResult(tags, detail);
    }

    @Test
    public void searchesCreatesAndAppliesTags() {
        Activity detail = open("jonah", "Jonah Whitfield");
        Activity tags = Launcher.click(detail, "+ Tag");
        // The query vip lists both matching tags, and the list's own entry is what shows the
        // results have loaded.
        assertTrue(search(tags, "vip", "Gold VIP List").contains("VIP Customer"));
        Launcher.click(tags, "VIP Customer");
        yes(tags, detail, "Apply \"VIP Customer\"?");
        tags = Launcher.click(detail, "+ Tag");
        // A name no tag has offers to create a new tag.
        search(tags, "Spring Gala", "Create a new tag");
        Launcher.click(tags, "Add");
        yes(tags, detail, "Create and apply \"Spring Gala\"?");
        Launcher.await(() -> Launcher.texts(detail).containsAll(List.of("Spring Gala", "VIP Customer")));
        List<Object> applied = new ArrayList<>();
        for (Map<String, Object> assign : backend.server().table("acme", "ContactGroupAssign")) {
            // get returns an Object, so equals(4) compares against a boxed Integer and would not
            // match a Long id.
            if (assign.get("ContactId").equals(4)) {
                applied.add(assign.get("ContactGroup"));
            }
        }
        // Both tags are assigned to the contact, in the order they were applied.
        assertEquals(List.of("VIP Customer", "Spring Gala"), applied);
    }
}
