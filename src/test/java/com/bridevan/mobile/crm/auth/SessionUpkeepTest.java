package com.bridevan.mobile.crm.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.exception.OAuthTokenRefreshFailureException;
import com.bridevan.mobile.common.model.InfUser;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.push.InfFirebaseInstanceIdService;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.bridevan.mobile.crm.util.AppSettings;
import com.bridevan.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job S7 from the start: current user, install tracking, push registration and token refresh. */
@RunWith(RobolectricTestRunner.class)
public class SessionUpkeepTest {

    private StubServer server;

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void signingInStoresTheCurrentUserAndTracksTheInstallAndAPushTokenIsNeededToRegister() throws Exception {
        server = Launcher.startBackend();
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        Launcher.reach(RecentActivity.class);
        InfApplication application = (InfApplication) RuntimeEnvironment.getApplication();

        InfUser user = (InfUser) application.getDatabaseHelper().getInfUserDao().queryByInfId(1);
        assertEquals("Dana Reyes", user.getFullName());
        assertEquals(Integer.valueOf(1), new ISLProfileManager().getCurrentISLProfile().getLocalUserId());

        Launcher.await(() -> !server.collection("acme", "installs").isEmpty());
        JsonObject install = server.collection("acme", "installs").get(0);
        assertEquals("dana@bridevan.test", install.get("userName").getAsString());

        // The push service hands a new token over; without Play services Firebase has none to give.
        Robolectric.buildService(InfFirebaseInstanceIdService.class).create().get().onNewToken();
        Launcher.follow();
        assertEquals(List.of(), server.collection("acme", "devices"));
        assertEquals(-1L, new AppSettings().getPushNotificationDeviceId());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndOneTheServerNoLongerKnowsIsRefused() throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        String json = new String(Files.readAllBytes(StubServer.DEFAULT_SEED), StandardCharsets.UTF_8);
        Files.write(seed, json.replace("\"tokenLifetimeSeconds\": 3600", "\"tokenLifetimeSeconds\": 1").getBytes(StandardCharsets.UTF_8));
        server = Launcher.startBackend(new StubServer(seed));
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        Launcher.reach(RecentActivity.class);
        String granted = crmToken();

        Thread.sleep(1500);
        InfApplication application = (InfApplication) RuntimeEnvironment.getApplication();
        InfXmlRpcClient crm = new InfXmlRpcClient(application.getString(R.string.inf_api_url_format), CAS.Service.CRM);
        assertEquals("Maria", crm.getContactById("1").getFirstName());
        assertNotEquals(granted, crmToken());

        // A restarted server knows neither the access token nor the refresh token.
        server.stop();
        server = Launcher.startBackend(new StubServer(seed));
        Thread.sleep(1500);
        try {
            crm.getContactById("1");
            throw new AssertionError("a refused token loaded the contact");
        } catch (OAuthTokenRefreshFailureException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("failed to refresh token"));
        }
    }

    private static String crmToken() {
        return new ISLProfileManager().getCurrentISLProfile().getOAuthTokens().get(CAS.Service.CRM).getAccessToken();
    }
}
