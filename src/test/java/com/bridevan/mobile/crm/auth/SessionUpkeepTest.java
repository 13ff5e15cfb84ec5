/*
 * Follows what the app keeps up once a user signs in. It stores the user locally and as the
 * current profile, sends an install record, registers the push token as a device and re-registers
 * it when it changes, and refreshes expired CRM tokens. The push test replaces Play services' Rpc
 * with ShadowPlayServicesRpc, so Firebase obtains tokens without a device. The token test restarts
 * the Backend server with a one-second token lifetime and sleeps past it. Both poll the server
 * through Launcher.await, because this work runs in the background.
 */
package com.bridevan.mobile.crm.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.exception.OAuthTokenRefreshFailureException;
import com.bridevan.mobile.common.model.InfUser;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.bridevan.mobile.crm.util.AppSettings;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** From the start: current user, install tracking, push registration and token refresh. */
@RunWith(RobolectricTestRunner.class)
public class SessionUpkeepTest {

    /**
     * Plays Play services' part of the instance id exchange: installed with the right to send
     * messages, it answers a token request with the token it holds.
     */
    @Implements(Rpc.class)
    public static class ShadowPlayServicesRpc {
        /**
         * The token that every send reply carries. It is static because Robolectric creates shadow
         * instances itself, and the test changes it between requests to issue a new token.
         */
        static String token;

        /**
         * Registers a fake Play services package that holds the send permission as granted, then
         * sets the first token. The test calls it before sign-in, ahead of any token request.
         */
        static void install(String firstToken) {
            PackageInfo playServices = new PackageInfo();
            playServices.packageName = "com.google.android.gms";
            playServices.requestedPermissions = new String[]{"com.google.android.c2dm.permission.SEND"};
            playServices.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
            token = firstToken;
        }

        @Implementation
        protected Task<Bundle> send(Bundle request) {
            Bundle reply = new Bundle();
            reply.putString("registration_id", token);
            return Tasks.forResult(reply);
        }
    }

    @Rule
    public final Backend backend = new Backend();

    /**
     * Clears the property the push test sets, so later tests do not bind real services.
     */
    @After
    public void unbindRealServices() {
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    @Config(shadows = ShadowPlayServicesRpc.class)
    public void signingInStoresTheCurrentUserTracksTheInstallAndRegistersThePushToken() throws Exception {
        // The system runs the app's own service that the app binds (Firebase hands a new push token over that way).
        System.setProperty("robolectric.bindRealServices", "true");
        ShadowPlayServicesRpc.install("push-token-1");
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        Launcher.reach(RecentActivity.class);
        // The install record, device registration and current profile all follow from the sign-in
        // above; the checks below read them back.
        InfApplication application = (InfApplication) RuntimeEnvironment.getApplication();

        InfUser user = (InfUser) application.getDatabaseHelper().getInfUserDao().queryByInfId(1);
        assertEquals("Dana Reyes", user.getFullName());
        assertEquals(Integer.valueOf(1), new ISLProfileManager().getCurrentISLProfile().getLocalUserId());

        // The install record is sent asynchronously, so the test waits until the server has one
        // before reading its user name.
        Launcher.await(() -> !backend.server().collection("acme", "installs").isEmpty());
        JsonObject install = backend.server().collection("acme", "installs").get(0);
        assertEquals("dana@bridevan.test", install.get("userName").getAsString());

        // The stored device id is -1 until registration is saved. Afterwards it must equal the id
        // the server assigned to the first device.
        Launcher.await(() -> new AppSettings().getPushNotificationDeviceId() != -1);
        List<JsonObject> devices = backend.server().collection("acme", "devices");
        assertEquals("push-token-1", devices.get(0).get("token").getAsString());
        assertEquals(devices.get(0).get("id").getAsLong(), new AppSettings().getPushNotificationDeviceId());

        // Play services issues a new token for the old one; the system hands it to the app, which registers it.
        ShadowPlayServicesRpc.token = "push-token-2";
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // Deleting and then fetching makes Firebase ask the shadow again, which now answers with
        // the second token. The app registers it as a second device rather than replacing the
        // first.
        messaging.deleteToken().continueWithTask(deleted -> messaging.getToken());
        Launcher.await(() -> backend.server().collection("acme", "devices").size() == 2);
        assertEquals("push-token-2", backend.server().collection("acme", "devices").get(1).get("token").getAsString());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndOneTheServerNoLongerKnowsIsRefused() throws Exception {
        // Seeds the restarted server with one-second tokens, so the 1.5-second sleep below is
        // enough for the access token to expire.
        Consumer<JsonObject> shortTokens = seed -> seed.addProperty("tokenLifetimeSeconds", 1);
        backend.restart(shortTokens);
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        Launcher.reach(RecentActivity.class);
        String granted = crmToken();

        Thread.sleep(1500);
        InfApplication application = (InfApplication) RuntimeEnvironment.getApplication();
        // A client built directly, outside any screen, uses the stored profile's tokens. Its first
        // call after expiry refreshes them, so the stored access token then differs from the one
        // granted at sign-in.
        InfXmlRpcClient crm = new InfXmlRpcClient(application.getString(R.string.inf_api_url_format), CAS.Service.CRM);
        assertEquals("Maria", crm.getContactById("1").getFirstName());
        assertNotEquals(granted, crmToken());

        // A restarted server knows neither the access token nor the refresh token.
        backend.restart(shortTokens);
        Thread.sleep(1500);
        // The refresh attempt is refused, so the call must throw. Reaching the next line means a
        // contact loaded, which fails the test.
        try {
            crm.getContactById("1");
            throw new AssertionError("a refused token loaded the contact");
        } catch (OAuthTokenRefreshFailureException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("failed to refresh token"));
        }
    }

    /**
     * Reads the CRM access token from the current stored profile, so each call sees whatever the
     * last refresh saved.
     */
    private static String crmToken() {
        return new ISLProfileManager().getCurrentISLProfile().getOAuthTokens().get(CAS.Service.CRM).getAccessToken();
    }
}
