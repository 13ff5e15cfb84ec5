/*
 * Drives the opportunities screens from sign-in through the nav drawer under Robolectric, against
 * the Backend rule's server: the pipeline, search, the details with their choosers, the add and
 * edit form, a refused save, and filter and sort. pipeline signs in and opens the list, menu fires
 * toolbar items by id, and type, pickDate and assignContact fill the form. The server's
 * opportunities collection is read back to check what was saved. Most steps idle or await after
 * acting, because list loads and server replies finish on later looper turns.
 */
package com.bridevan.mobile.crm.ui.opportunities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsActivity;
import com.bridevan.mobile.crm.ui.opportunities.search.OpportunitiesSearchActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** Opportunities from the start: signed in against the stand-in backend, through the nav drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class OpportunitiesJobsTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void pipelineShowsTheSeededStagesAndTheirOpportunities() {
        Activity pipeline = pipeline("dana@bridevan.test", "Harbor-Lights-7");

        List<String> shown = Launcher.texts(pipeline);
        // Headers show the stage name in capitals with its count; a failed check prints every text
        // shown.
        assertTrue(shown.toString(), shown.containsAll(List.of("NEW LEAD (2)", "Northwind spring restock", "Chen showroom displays",
                "QUALIFIED (1)", "Alvarez studio rebrand", "PROPOSAL SENT (1)", "WON (1)", "Baker & Sons catering gear")));
        assertTrue(shown.indexOf("NEW LEAD (2)") < shown.indexOf("QUALIFIED (1)"));
    }

    @Test
    public void anAccountWithoutOpportunitiesGetsTheUpsellScreen() {
        // This account has no opportunities, so the pipeline shows the upsell title instead of
        // stages.
        Activity pipeline = pipeline("sam@bridevan.test", "Cedar-Path-5");

        assertTrue(Launcher.texts(pipeline).contains(pipeline.getString(R.string.opportunities_upsell_title)));
    }

    @Test
    public void searchFindsOpportunitiesByName() {
        Activity search = menu(pipeline("dana@bridevan.test", "Harbor-Lights-7"), R.id.menu_search);
        androidx.appcompat.widget.SearchView field = search.findViewById(R.id.search_view);

        // A submitted query of spaces finds nothing.
        field.setQuery("  ", true);
        Launcher.idle();
        assertFalse(Launcher.texts(search).contains("Alvarez studio rebrand"));

        field.setQuery("studio", true);
        // Results arrive after the query is submitted, so the test waits for them.
        Launcher.await(() -> Launcher.texts(search).contains("Alvarez studio rebrand"));
        assertFalse(Launcher.texts(search).contains("Northwind spring restock"));

        // Launcher.click returns the activity the click started, here the details.
        Activity details = Launcher.click(search, "Alvarez studio rebrand");
        assertTrue(details instanceof OpportunityDetailsActivity);
    }

    @Test
    public void detailsShowContactStageAndDatesAndEachChooserStartsItsIntent() {
        // A phone with a messaging and a maps app.
        ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Telephony and the call permission make calling available. For text and map, an activity
        // with the matching action, the default category and the scheme is registered, so each
        // intent has a handler.
        device.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        for (String[] app : new String[][]{{Intent.ACTION_SENDTO, "smsto"}, {Intent.ACTION_VIEW, "geo"}}) {
            ComponentName component = new ComponentName("device." + app[1], "device." + app[1] + ".Main");
            IntentFilter filter = new IntentFilter(app[0]);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme(app[1]);
            device.addActivityIfNotPresent(component);
            device.addIntentFilterForActivity(component, filter);
        }
        Activity details = Launcher.click(pipeline("dana@bridevan.test", "Harbor-Lights-7"), "Northwind spring restock");
        // The details fill in after they open, so the test waits for the Call button.
        Launcher.await(() -> Launcher.texts(details).contains("Call"));

        assertTrue(Launcher.texts(details).containsAll(List.of("Maria Chen", "Purchasing Manager, Northwind Traders", "New Lead", "June 10, 2024", "Call Maria about volumes")));

        // The call intent's number loses its parentheses and space, while the text intent keeps
        // the number as shown.
        assertEquals("tel:555-201-9000", choose(details, "Call", "(555) 201-9000").getDataString());
        Intent sms = choose(details, "Text", "(555) 201-4477");
        assertEquals(Intent.ACTION_SENDTO + " smsto:(555) 201-4477", sms.getAction() + " " + sms.getDataString());
        assertEquals("mailto:mchen@home.test", choose(details, "Email", "mchen@home.test").getDataString());
        Launcher.click(details, "Map");
        // Map starts its intent at once, with no chooser; the geo URI carries the address as a
        // query.
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:0,0?q=12+Harbor+Way"));
    }

    @Test
    public void aNewOpportunityAndAnEditReachTheServerAndShowAgain() {
        Activity pipeline = menu(pipeline("dana@bridevan.test", "Harbor-Lights-7"), R.id.menu_add);
        Launcher.await(() -> Launcher.texts(pipeline).contains("New Lead"));
        View save = saveButton(pipeline);
        // Save starts disabled while the title and the contact are empty.
        assertFalse("no title and no contact", save.isEnabled());

        type(pipeline, R.id.opportunity_title, "Alvarez mural");
        type(pipeline, R.id.projected_rev_low, "700");
        type(pipeline, R.id.projected_rev_high, "900");
        // A title and revenue alone keep Save disabled; a contact is still required.
        assertFalse("no contact", saveButton(pipeline).isEnabled());
        assignContact(pipeline, "Tomas");
        // pickDate takes a calendar month and passes month − 1 to the zero-based picker.
        pickDate(pipeline, R.id.projected_close_date, 2024, 9, 15);
        save = saveButton(pipeline);
        assertTrue(save.isEnabled());
        save.performClick();

        // The pipeline opens the new opportunity.
        Activity details = Launcher.reach(OpportunityDetailsActivity.class);
        Launcher.await(() -> Launcher.texts(details).contains("Tomas Alvarez"));
        // Revenue shows as a low–high range with dollar signs.
        assertTrue(Launcher.texts(details).toString(), Launcher.texts(details).containsAll(List.of("Alvarez mural", "$700 - $900", "New Lead", "September 15, 2024")));
        JsonObject added = opportunity("Alvarez mural");
        assertEquals(2, added.get("contact_id").getAsInt());
        assertEquals(900, added.get("projected_revenue_high").getAsInt());

        menu(details, R.id.menu_edit);
        Launcher.await(() -> Launcher.texts(details).contains("Tomas Alvarez"));
        type(details, R.id.opportunity_title, "Alvarez lobby mural");
        // Typed with a thousands separator, the value reaches the server as 1200.
        type(details, R.id.projected_rev_high, "1,200");
        pickDate(details, R.id.next_action_date, 2024, 10, 1);
        // Picking the next-action date opens a time dialog right after, set here to 14:30.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        details.findViewById(R.id.stage).performClick();
        Launcher.idle();
        // A required checklist item keeps the opportunity in its stage until it is checked.
        Launcher.click(details, "Qualified");
        assertFalse(checked(details, "Qualified"));
        Launcher.click(details, "Confirm budget");
        Launcher.click(details, "Identify decision maker");
        // Once both checklist items are ticked, Qualified can be selected.
        Launcher.click(details, "Qualified");
        assertTrue(checked(details, "Qualified"));
        // menu_done closes the stage chooser, and the form's save then sends the edit.
        menu(details, R.id.menu_done);
        saveButton(details).performClick();
        Launcher.await(() -> Launcher.texts(details).contains("Contact Notes"));
        Launcher.await(() -> Launcher.texts(details).containsAll(List.of("Contact Notes", "Alvarez lobby mural", "$700 - $1,200", "Qualified", "October 1, 2024")));

        JsonObject edited = opportunity("Alvarez lobby mural");
        assertEquals(12, edited.get("stage_id").getAsInt());
        assertEquals(1200, edited.get("projected_revenue_high").getAsInt());
        assertTrue(edited.getAsJsonObject("checklist_done").has("502"));
        // The picked 14:30 is stored as 14:30 UTC with milliseconds.
        assertEquals("2024-10-01T14:30:00.000Z", edited.get("next_action_date").getAsString());
        details.onBackPressed();
        // The details' result is handed to the pipeline activity so that it shows the change.
        Launcher.returnResult(details, pipeline);
        Activity pipelineAgain = Launcher.follow();
        Launcher.await(() -> Launcher.texts(pipelineAgain).contains("$700 - $1,200"));
        List<String> shown = Launcher.texts(pipelineAgain);
        // Qualified now holds two, and the edited opportunity appears below that header.
        assertTrue(shown.toString(), shown.indexOf("QUALIFIED (2)") < shown.indexOf("Alvarez lobby mural"));
    }

    @Test
    public void aSaveTheServerRefusesShowsItsMessageAndStaysOnTheForm() {
        Activity pipeline = menu(pipeline("dana@bridevan.test", "Harbor-Lights-7"), R.id.menu_add);
        Launcher.await(() -> Launcher.texts(pipeline).contains("New Lead"));
        // A title of spaces passes the form's check; the server wants a real one.
        type(pipeline, R.id.opportunity_title, "   ");
        assignContact(pipeline, "Tomas");
        saveButton(pipeline).performClick();
        // The error dialog comes after the server answers, so the test waits for its text.
        Launcher.await(() -> ShadowDialog.getLatestDialog() != null
                && Launcher.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "An opportunity needs a title") != null);

        assertTrue(Launcher.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pipeline.getString(R.string.error_title_http_error)) != null);
        assertTrue(saveButton(pipeline).isEnabled());
        // Five is the count the pipeline's headers add up to, 2 + 1 + 1 + 1, so the refused save
        // added nothing.
        assertEquals(5, backend.server().collection("acme", "opportunities").size());
    }

    @Test
    public void filterAndSortChangeWhatThePipelineShows() {
        Activity pipeline = pipeline("dana@bridevan.test", "Harbor-Lights-7");
        List<String> shown = Launcher.texts(pipeline);
        assertTrue(shown.indexOf("Northwind spring restock") < shown.indexOf("Chen showroom displays"));

        menu(pipeline, R.id.menu_filter_and_sort);
        Launcher.await(() -> Launcher.texts(pipeline).contains("Won"));
        ((Spinner) pipeline.findViewById(R.id.sort_dropdown)).setSelection(2);
        Launcher.click(pipeline, pipeline.getString(R.string.show_only_my_opportunities));
        // Tapping Won leaves that stage out, as the missing WON (1) header confirms.
        Launcher.click(pipeline, "Won");
        menu(pipeline, R.id.filter_and_sort_menu_save);
        Launcher.await(() -> Launcher.texts(pipeline).contains("Chen showroom displays") && !Launcher.texts(pipeline).contains("WON (1)"));

        shown = Launcher.texts(pipeline);
        assertTrue(shown.indexOf("Chen showroom displays") < shown.indexOf("Northwind spring restock"));
        assertFalse(shown.contains("Alvarez studio rebrand"));
        assertFalse(shown.contains("Baker & Sons catering gear"));
    }

    /** Signs in on the sign-in screen, closes the first-run walkthrough and opens Opportunities from the drawer. */
    private static Activity pipeline(String email, String password) {
        Launcher.signIn(email, password);
        RecentActivity home = Launcher.reach(RecentActivity.class);
        Activity top = Launcher.follow();
        // After sign-in the walkthrough may cover the home screen; it is closed only when the top
        // activity is not home.
        if (top != home) {
            Launcher.click(top, "Close");
        }
        Launcher.openDrawer(home);
        Activity pipeline = Launcher.click(home, "Opportunities");
        Launcher.await(() -> Launcher.texts(pipeline).size() > 2);
        return pipeline;
    }

    private static Activity menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getMenu().performIdentifierAction(id, 0);
        return Launcher.follow();
    }

    private static View saveButton(Activity activity) {
        // Idles first so the menu reflects the form's latest state. Save is the right_menu_item
        // inside the save item's action view, and its enabled state is read from there.
        Launcher.idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getMenu()
                .findItem(R.id.add_opportunity_save).getActionView().findViewById(R.id.right_menu_item);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idles so the form has reacted to the text before the next check.
        Launcher.idle();
    }

    /** The assign-contact step: searches by name, then picks the one contact found. */
    private static void assignContact(Activity activity, String name) {
        activity.findViewById(R.id.contact).performClick();
        Launcher.follow();
        // The search field is the first EditText found in the window once the assign step opens.
        EditText search = Launcher.find(activity.getWindow().getDecorView(), EditText.class);
        search.setText(name);
        Launcher.await(() -> Launcher.texts(activity).stream().anyMatch(t -> t.startsWith(name + " ")));
        // Waits for a row whose text starts with the name and a space, then clicks the first such
        // row.
        Launcher.click(activity, Launcher.texts(activity).stream().filter(t -> t.startsWith(name + " ")).findFirst().get());
    }

    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        activity.findViewById(id).performClick();
        Launcher.idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month − 1 because DatePicker months count from zero.
        picker.updateDate(year, month - 1, day);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Launcher.idle();
    }

    /** Taps a communication button, then the entry of the chooser it shows; returns the intent started. */
    private static Intent choose(Activity activity, String button, String entry) {
        Launcher.click(activity, button);
        Dialog chooser = ShadowDialog.getLatestDialog();
        View row = Launcher.find(chooser.getWindow().getDecorView(), entry);
        // The entry's text view may not be clickable itself, so the walk climbs to the first
        // clickable ancestor, the chooser row.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Launcher.idle();
        // Choosing an entry must close the chooser.
        assertFalse(chooser.isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private JsonObject opportunity(String title) {
        for (JsonObject o : backend.server().collection("acme", "opportunities")) {
            // Titles must match exactly; if none does, the test fails with an AssertionError.
            if (title.equals(o.get("opportunity_title").getAsString())) {
                return o;
            }
        }
        throw new AssertionError("The server holds no " + title);
    }

    private static boolean checked(Activity activity, String text) {
        // The view found by its text must be a CompoundButton, such as a check box.
        return ((CompoundButton) Launcher.find(activity.getWindow().getDecorView(), text)).isChecked();
    }
}
