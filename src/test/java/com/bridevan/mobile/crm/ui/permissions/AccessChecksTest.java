/*
 * Checks the app's access gates under Robolectric with a Backend rule. A user without mobile
 * access to a chosen app is sent to NoMobileAppAccessActivity and back to login, and a retry that
 * fails again ends showing only its Retry. A periodic permissions check that meets a stopped
 * server leaves the next check running on a test clock. A remote-config flag sends the app to
 * DisableAppActivity.
 */
package com.bridevan.mobile.crm.ui.permissions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.crm.activity.AppListActivity;
import com.bridevan.mobile.crm.activity.LoginActivity;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.services.BridevanService;
import com.bridevan.mobile.crm.ui.disableApp.DisableAppActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** From the start: the mobile access check and the remote-config kill switch. */
@RunWith(RobolectricTestRunner.class)
public class AccessChecksTest {

    /**
     * Each test instance gets its own Backend; restart and server() below act on it.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aUserWithoutMobileAccessToTheChosenAppIsStoppedAndSignsOut() {
        Launcher.signIn("lee@bridevan.test", "Maple-Grove-3");
        Launcher.click(Launcher.reach(AppListActivity.class), "Zeta Studio");

        NoMobileAppAccessActivity noAccess = Launcher.reach(NoMobileAppAccessActivity.class);
        assertTrue(Launcher.texts(noAccess).contains("You have no mobile access to zeta"));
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
        // Waiting until Retry shows again ensures the retry has ended before the next check.
        Launcher.await(() -> Launcher.texts(noAccess).contains("Retry"));
        // The progress text must be gone once the retry has failed.
        assertFalse(Launcher.texts(noAccess).contains("Checking your access…"));
    }

    @Test
    public void aPeriodicCheckThatCannotReachTheServerLeavesTheNextChecksRunning() throws Exception {
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        Launcher.reach(RecentActivity.class);
        // The repository is built directly, outside the screens, so the test drives its checks
        // itself.
        PermissionsRepository permissions = new PermissionsRepository((InfApplication) RuntimeEnvironment.getApplication(), new BridevanService());
        TestSubscriber<Boolean> notifier = new TestSubscriber<>();
        // The checks' clock is the test's, and each fetch ends before the clock call returns.
        TestScheduler clock = new TestScheduler();
        // Computation work runs on the test's clock, so checks fire only when the clock is
        // advanced.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        try {
            permissions.registerNotifier(notifier);
            // triggerActions runs what is due at time zero, and the first check must leave the
            // permissions current.
            clock.triggerActions();
            assertFalse(permissions.isExpired());
            // Clearing the cache before stopping the server means the later check must fetch
            // again.
            permissions.clearCache();
            backend.server().stop();
            // The first five minutes pass with the server stopped, the second after it is started
            // again.
            clock.advanceTimeBy(5, TimeUnit.MINUTES);
            Launcher.startBackend(backend.server());
            clock.advanceTimeBy(5, TimeUnit.MINUTES);
            assertFalse("the check after the failed one fetched the permissions", permissions.isExpired());
            // No error or completion reached the notifier, so the failed check did not end the
            // stream.
            notifier.assertNoTerminalEvent();
        } finally {
            // Null hooks restore the default schedulers, and the notifier is unregistered even
            // when an assertion fails, so later tests see the usual schedulers.
            RxJavaHooks.setOnComputationScheduler(null);
            RxJavaHooks.setOnIOScheduler(null);
            permissions.unregisterNotifier();
        }
    }

    @Test
    public void theRemoteKillSwitchDisablesTheApp() {
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        Launcher.reach(RecentActivity.class);
        Launcher.click(Launcher.follow(), "Close");

        // disable_app is set to true for the test before the app checks again.
        FirebaseRemoteConfig.getInstance().setRemoteValueForTest("disable_app", "true");
        // The check on coming back fetches the value; the next one applies it.
        Launcher.leaveAndReturn();
        Launcher.leaveAndReturn();

        DisableAppActivity disabled = Launcher.reach(DisableAppActivity.class);
        assertTrue(Launcher.texts(disabled).containsAll(List.of("Update required", "Update now")));
    }
}
