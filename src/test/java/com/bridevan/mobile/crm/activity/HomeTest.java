/*
 * Drives the app from sign-in through the first-run walkthrough, the home screen with its recent
 * contacts and snaps, the navigation drawer and the settings screen. Each test starts signed in
 * through the @Before step and then moves from screen to screen with Launcher, reading what each
 * screen shows. Where a screen's data comes from another screen (interactions, an uploaded card),
 * the test writes that data itself through the app's own task, client and managers, then restarts
 * home so the data is read fresh.
 */
package com.bridevan.mobile.crm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.async.DoNothingAsyncTaskCallback;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughActivity;
import com.bridevan.mobile.crm.model.Interaction;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesActivity;
import com.bridevan.mobile.crm.ui.orders.OrdersListActivity;
import com.bridevan.mobile.crm.ui.settings.CardReaderSettingsActivity;
import com.bridevan.mobile.crm.ui.tax.ManageTaxActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the start: walkthrough, home with its drawer, settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit builds a new test object for each method, so every test gets its own Backend instance
     * through this rule.
     */
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void signIn() throws Exception {
        // After this sign-in the tests find a WalkthroughActivity in front, which they either page
        // through or close.
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
    }

    @Test
    public void theWalkthroughPagesOnceAndReopensFromSettings() {
        WalkthroughActivity walkthrough = Launcher.reach(WalkthroughActivity.class);
        ViewPager pager = walkthrough.findViewById(R.id.walkthrough_pager);
        Set<String> descriptions = new HashSet<>();
        // Each of the six pages is selected without animation (false) and the looper is idled so
        // the page text updates. Six distinct texts in the set show that no two pages share a
        // description.
        for (int page = 0; page < 6; page++) {
            pager.setCurrentItem(page, false);
            Launcher.idle();
            descriptions.add(((TextView) walkthrough.findViewById(R.id.walkthrough_content)).getText().toString());
        }
        assertEquals(6, descriptions.size());
        // Finishing the walkthrough must land on RecentActivity, the home screen.
        assertTrue(Launcher.click(walkthrough, "Get started") instanceof RecentActivity);

        // Home again (a new start): the walkthrough stays closed.
        Launcher.launch();
        // A relaunch must not start the walkthrough again once it has been finished.
        assertNull(Launcher.last(WalkthroughActivity.class));

        Activity settings = Launcher.openFromDrawer(Launcher.follow(), "Settings", SettingsActivity.class);
        Launcher.click(settings, "App walkthrough");
        assertNotNull(Launcher.reach(WalkthroughActivity.class));
    }

    @Test
    public void homeListsRecentContactsAndSnapsAndItsDrawerOpensEachArea() throws Exception {
        RecentActivity home = Launcher.reach(RecentActivity.class);
        Launcher.click(Launcher.follow(), "Close");
        // The contact screen records an interaction when the user calls or mails its contact.
        InfApplication application = (InfApplication) RuntimeEnvironment.getApplication();
        // The CRM client is built from the app's API URL format, and contacts 1 and 2 are loaded
        // through it. A CALL interaction is then stored for each, which is what later makes them
        // appear as recent contacts.
        InfXmlRpcClient crm = new InfXmlRpcClient(application.getString(R.string.inf_api_url_format), CAS.Service.CRM);
        for (String contactId : new String[]{"1", "2"}) {
            // The do-nothing callback ignores the task's result, so the effect is checked only
            // through what the home screen shows.
            new NewInteractionTask(new DoNothingAsyncTaskCallback<>(), application.getDatabaseHelper())
                    .execute(crm.getContactById(contactId), new Interaction(Interaction.Type.CALL, null));
        }
        // The review screen stores and uploads a kept snap, then the snap screen opens a new home screen.
        File picture = File.createTempFile("snap", ".jpg");
        // A blank 64 by 40 JPEG is enough to give the card a real picture file; its content is
        // never checked.
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // toBlocking().first() waits for the first value the insert emits, the stored
        // transcription record, and passes it to uploadCard.
        home.uploadManager.uploadCard(home.realmManager.insertOrUpdateCardTranscription("70001", picture.getPath()).toBlocking().first());
        // NEW_TASK with CLEAR_TASK replaces the whole task, so the RecentActivity reached next is
        // built from scratch and loads the stored interactions and card.
        home.startActivity(new Intent(home, RecentActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        RecentActivity snapped = Launcher.reach(RecentActivity.class);
        Launcher.await(() -> Launcher.texts(snapped).containsAll(List.of("Transcribing…", "Recent contacts", "Maria Chen", "Tomas Alvarez")));
        // The snaps' header comes in above the row in view, so the user scrolls up to it.
        ((RecyclerView) snapped.findViewById(R.id.recent_list)).scrollToPosition(0);
        Launcher.await(() -> Launcher.texts(snapped).contains("Business cards"));

        Launcher.openDrawer(snapped);
        // The drawer header shows the signed-in account and its app.
        assertTrue(Launcher.texts(snapped).containsAll(List.of("dana@bridevan.test", "acme.bridevan.test")));
        Activity screen = snapped;
        // Each openFromDrawer starts from the screen the previous call returned, so the drawer is
        // exercised on every area's screen, not only on home.
        screen = Launcher.openFromDrawer(screen, "Tasks", TaskListActivity.class);
        screen = Launcher.openFromDrawer(screen, "Opportunities", OpportunitiesActivity.class);
        screen = Launcher.openFromDrawer(screen, "Orders", OrdersListActivity.class);
        // Orders opens the payments walkthrough on top of itself once.
        Launcher.click(Launcher.follow(), "Close");
        screen = Launcher.openFromDrawer(screen, "Settings", SettingsActivity.class);
        Launcher.openFromDrawer(screen, "Recents", RecentActivity.class);
    }

    @Test
    public void settingsEntriesOpenTheirScreensAndSignOutReturnsToSignIn() {
        // The walkthrough shown after sign-in is closed so the screen beneath it, reached by
        // follow, can open the drawer.
        Launcher.click(Launcher.reach(WalkthroughActivity.class), "Close");
        SettingsActivity settings = Launcher.openFromDrawer(Launcher.follow(), "Settings", SettingsActivity.class);

        Launcher.click(settings, "Help and FAQ");
        // Help and FAQ leaves the app, so the result is a VIEW intent carrying the faq_url
        // resource rather than an in-app screen.
        Intent faq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(settings.getString(R.string.faq_url), faq.getDataString());

        Launcher.click(settings, "Sales tax");
        // Backing out of the tax screen returns to settings, where follow finds the screen on
        // which Card reader is clicked.
        Launcher.reach(ManageTaxActivity.class).onBackPressed();
        assertTrue(Launcher.click(Launcher.follow(), "Card reader") instanceof CardReaderSettingsActivity);
        Launcher.last(CardReaderSettingsActivity.class).onBackPressed();

        Launcher.openDrawer(Launcher.follow());
        // Sign out must come back to LoginActivity with the email field still holding the account
        // that signed out.
        LoginActivity login = (LoginActivity) Launcher.click(settings, "Sign out");
        assertEquals("dana@bridevan.test", login.emailEdit.getText().toString());
    }

}
