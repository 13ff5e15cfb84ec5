/*
 * Runs the app from sign-in through Launcher against the Backend rule and checks which screen each
 * access path leads to. Two tests pick an app without mobile access. One of them restarts the
 * backend with its seed altered so that the check itself fails, then asks for a retry. The third
 * sets the Remote Config value "disable_app" and leaves and returns twice, so that
 * DisableAppActivity appears.
 */
package com.bridevan.mobile.crm.ui.permissions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.crm.activity.AppListActivity;
import com.bridevan.mobile.crm.activity.LoginActivity;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.ui.disableApp.DisableAppActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start: the mobile access check and the remote-config kill switch. */
@RunWith(RobolectricTestRunner.class)
public class AccessChecksTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own Backend.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aUserWithoutMobileAccessToTheChosenAppIsStoppedAndSignsOut() {
        Launcher.signIn("lee@bridevan.test", "Maple-Grove-3");
        Launcher.click(Launcher.reach(AppListActivity.class), "Zeta Studio");

        NoMobileAppAccessActivity noAccess = Launcher.reach(NoMobileAppAccessActivity.class);
        assertTrue(Launcher.texts(noAccess).contains("You have no mobile access to zeta"));
        // OK leads to LoginActivity, which is how the test sees that the user was signed out.
        assertTrue(Launcher.click(noAccess, "OK") instanceof LoginActivity);
    }

    @Test
    public void aFailedRetryShowsOnlyTheErrorWithItsRetry() throws Exception {
        // Lee's permissions in Zeta Studio cannot be read: the check fails, and so does each retry.
        backend.restart(seed -> seed.getAsJsonArray("apps").get(1).getAsJsonObject().getAsJsonObject("permissions").remove("1"));
        Launcher.signIn("lee@bridevan.test", "Maple-Grove-3");
        Launcher.click(Launcher.reach(AppListActivity.class), "Zeta Studio");

        NoMobileAppAccessActivity noAccess = Launcher.reach(NoMobileAppAccessActivity.class);
        Launcher.click(noAccess, "Retry");
        // The Retry label coming back means the retry has ended, and failed again.
        Launcher.await(() -> Launcher.texts(noAccess).contains("Retry"));
        // Once the retry has failed, only the error and its Retry remain; the progress text must
        // be gone.
        assertFalse(Launcher.texts(noAccess).contains("Checking your access…"));
    }

    @Test
    public void theRemoteKillSwitchDisablesTheApp() {
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        Launcher.reach(RecentActivity.class);
        // Closes the screen that opens over the recent list, so the later leave-and-return steps
        // start from the recent list.
        Launcher.click(Launcher.follow(), "Close");

        // Set while the app is in front, so neither check has fetched it yet.
        FirebaseRemoteConfig.getInstance().setRemoteValueForTest("disable_app", "true");
        // The check on coming back fetches the value; the next one applies it.
        Launcher.leaveAndReturn();
        Launcher.leaveAndReturn();

        DisableAppActivity disabled = Launcher.reach(DisableAppActivity.class);
        assertTrue(Launcher.texts(disabled).containsAll(List.of("Update required", "Update now")));
    }
}
