/*
 * Covers the app's start and sign-in against the Backend rule's server. Credentials go through the
 * real LoginActivity fields and submit button via the submit helper. Failures show either as a
 * field error, checked at once, or as a toast, awaited because the server answers asynchronously.
 * Success is judged by the footer of RecentActivity, which shows the signed-in user and app. The
 * last test swaps in a signed-out AppUser to show that a saved session brings the user straight
 * back to home on a new launch.
 */
package com.bridevan.mobile.crm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.app.AppUser;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start and the sign-in, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * A new Backend per test method, as JUnit creates a new test object each time.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theSeededUserSignsInAfterAnEmptyFieldAWrongPasswordAndAnAccountWithoutApps() {
        LoginActivity login = (LoginActivity) Launcher.launch();

        // An empty email is rejected on the form itself: the field error is the
        // login_email_required string and no request is needed.
        submit(login, "", "Harbor-Lights-7");
        assertEquals(login.getString(R.string.login_email_required), String.valueOf(login.emailEdit.getError()));

        // A wrong password gets a toast only after the server replies, so the test waits for any
        // toast before comparing its text.
        submit(login, "dana@bridevan.test", "Harbor-Lights-8");
        Launcher.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Couldn't login. Please check your username /password.", ShadowToast.getTextOfLatestToast());

        // An account with no linked apps gets its own toast and stays on LoginActivity instead of
        // moving on.
        submit(login, "kim@bridevan.test", "Cedar-Point-5");
        Launcher.await(() -> "No linked apps".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Launcher.follow() instanceof LoginActivity);

        // Only the right password for the account with one app goes straight to home, with that
        // app selected.
        submit(login, "dana@bridevan.test", "Harbor-Lights-7");
        RecentActivity home = Launcher.reach(RecentActivity.class);
        assertEquals("dana@bridevan.test", home.mFooterUser.getText().toString());
        assertEquals("acme.bridevan.test", home.mFooterApp.getText().toString());
    }

    @Test
    public void aUserWithSeveralAppsPicksOneFromTheList() {
        // An account with more than one app is shown AppListActivity, listing each app's name and
        // host, instead of going straight to home.
        Launcher.signIn("lee@bridevan.test", "Maple-Grove-3");
        AppListActivity apps = Launcher.reach(AppListActivity.class);
        List<String> texts = Launcher.texts(apps);
        assertTrue(texts.toString(), texts.containsAll(List.of("Acme Outfitters", "acme.bridevan.test", "Zeta Studio", "zeta.bridevan.test")));

        Launcher.click(apps, "Acme Outfitters");
        RecentActivity home = Launcher.reach(RecentActivity.class);
        assertEquals("lee@bridevan.test", home.mFooterUser.getText().toString());
        assertEquals("acme.bridevan.test", home.mFooterApp.getText().toString());
    }

    @Test
    public void aNewInstallAsksForSignInAndASavedSessionIsRestoredOnTheNextStart() {
        // A fresh install shows LoginActivity before home.
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        assertNotNull(Launcher.last(LoginActivity.class));
        Launcher.reach(RecentActivity.class);

        // The next start is a new process: InfApplication begins with a user that is not signed in.
        InfApplication application = (InfApplication) RuntimeEnvironment.getApplication();
        // Replacing the AppUser drops the in-memory session, so the restore on launch must come
        // from saved state.
        application.setAppUser(new AppUser());
        Activity screen = Launcher.launch();

        assertTrue(String.valueOf(screen), screen instanceof RecentActivity);
        assertEquals("dana@bridevan.test", ((RecentActivity) screen).mFooterUser.getText().toString());
        // The restored app name is the short name, not the host shown in the footer.
        assertEquals("acme", application.getAppUser().getAppName());
    }

    /**
     * Fills both fields, presses submit, then lets Launcher.follow move on to whatever screen the
     * click leaves in front.
     */
    private static void submit(LoginActivity login, String email, String password) {
        login.emailEdit.setText(email);
        login.passwordEdit.setText(password);
        login.submitButton.performClick();
        Launcher.follow();
    }
}
