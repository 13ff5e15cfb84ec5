/*
 * Runs the app's CAS, OAuth, REST, XML-RPC and card reader clients, obtained from WebServiceModule
 * and the app's resources, against a StubServer started for each test. Most tests first call
 * signIn, which logs in to CAS, records the login on the application user, picks an app and
 * authorizes every service, because the clients read their tokens from that shared state. The
 * tests then check that services get separate tokens, that a refused token is refreshed and the
 * call retried, and that card transcription stops at a request limit.
 */
package com.bridevan.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.app.UserApp;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.cas.CasRestClient;
import com.bridevan.mobile.common.cas.LoginResponse;
import com.bridevan.mobile.common.exception.LoginException;
import com.bridevan.mobile.common.exception.OAuthTokenRefreshFailureException;
import com.bridevan.mobile.common.model.OAuthToken;
import com.bridevan.mobile.crm.api.rest.service.CardReaderApiService;
import com.bridevan.mobile.crm.api.rest.service.InfRestApiService;
import com.bridevan.mobile.crm.api.rest.service.response.CardResponse;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.core.network.RetrofitException;
import com.bridevan.mobile.crm.model.transcriptions.CardRequest;
import com.bridevan.mobile.crm.model.transcriptions.CardVerificationType;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.bridevan.mobile.crm.services.WebServiceModule;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.springframework.web.client.HttpClientErrorException;

/**
 * The app's own clients, as its component builds them, against the stand-in backend on the port
 * the app's URL settings name.
 */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    /**
     * Credentials of the user the stub backend is seeded with; the same account appears below as
     * CAS id 70002.
     */
    private static final String EMAIL = "lee@bridevan.test";
    private static final String PASSWORD = "Maple-Grove-3";

    private StubServer server;
    private final WebServiceModule services = new WebServiceModule();
    private InfXmlRpcClient xmlRpc;

    @Before
    public void start() throws Exception {
        // A backend is started before each test and stopped after it, so no test meets a server
        // that another test has used.
        server = Launcher.startBackend();
        xmlRpc = services.provideInfXmlRpcClient(RuntimeEnvironment.getApplication().getResources());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Reads a URL string resource; for example, cas_url points the CAS client at the stub.
     */
    private static String url(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The seeded user signs in to his second app (zeta) and the component's OAuth client authorizes its services. */
    private InfOAuthClient signIn() throws Exception {
        LoginResponse login = new CasRestClient().login(url(R.string.cas_url), EMAIL, PASSWORD);
        InfApplication application = (InfApplication) RuntimeEnvironment.getApplication();
        application.getAppUser().loggedInToCas(login.getCasGlobalId(), EMAIL, PASSWORD);
        // Index 1 selects the second app, which is zeta in the order the first test checks.
        application.setCurrentApp(login.getSupportedApps().get(1));
        InfOAuthClient oauth = xmlRpc.getInfOAuthClient();
        // Blocking here makes sure the tokens exist before any client call that needs them.
        assertTrue(oauth.authorizeAll().toBlocking().single());
        return oauth;
    }

    @Test
    public void casSignsInTheSeededUserWithHisAppsAndRefusesAWrongPassword() throws Exception {
        LoginResponse login = new CasRestClient().login(url(R.string.cas_url), EMAIL, PASSWORD);
        assertEquals(70002, login.getCasGlobalId());
        assertEquals("Lee Okafor", login.getDisplayName());
        List<String> apps = new ArrayList<>();
        for (UserApp app : login.getSupportedApps()) {
            apps.add(app.getAppName() + " " + app.getAppUrl());
        }
        assertEquals(List.of("acme https://acme.bridevan.test", "zeta https://zeta.bridevan.test"), apps);

        try {
            // Lowercasing changes only the letter case, and the backend still refuses the
            // password.
            new CasRestClient().login(url(R.string.cas_url), EMAIL, PASSWORD.toLowerCase());
            fail();
        } catch (LoginException e) {
            // The JVM's HttpURLConnection drops a 401 body sent to a fixed-length post, so the
            // client falls back to its own message.
            assertEquals(401, ((HttpClientErrorException) e.getCause()).getStatusCode().value());
            assertEquals("Couldn't login. Please check your username /password.", e.getMessage());
            // Because the server's body is lost, no error code reaches the exception either.
            assertNull(e.getCode());
        }
    }

    @Test
    public void passwordGrantTokensReachRestAndXmlRpcForTheChosenApp() throws Exception {
        InfOAuthClient oauth = signIn();
        assertNotEquals(oauth.getOAuthToken(CAS.Service.CRM).getAccessToken(),
                oauth.getOAuthToken(CAS.Service.CARD_READER_API).getAccessToken());

        InfRestApiService rest = services.provideBridevanService().getApi();
        // Both the REST client and the XML-RPC client reach the backend on the tokens from signIn
        // alone, with no further login.
        assertEquals(List.of("ROLE_CONTACT_VIEW"), rest.getUserPermissions(1).toBlocking().single());
        assertEquals("Hana", xmlRpc.getContactById("1").getFirstName());
    }

    @Test
    public void aRefusedTokenIsRefreshedAndTheCallRetriedOnce() throws Exception {
        InfOAuthClient oauth = signIn();
        // The token object is kept by reference: the forced refresh below changes this same
        // object, as the next assertion shows, and the later steps put old values back into it.
        OAuthToken token = oauth.getOAuthToken(CAS.Service.CRM);
        String first = token.getAccessToken();
        // A forced refresh replaces the pair; the server refuses the old access token from then on.
        oauth.getOAuthToken(CAS.Service.CRM, true);
        assertNotEquals(first, token.getAccessToken());

        // Each client below is handed the refused token, refreshes on the 401 and retries.
        token.setAccessToken(first);
        assertEquals("Hana", xmlRpc.getContactById("1").getFirstName());
        // A new value here shows that the refresh ran and that the retry, not the first attempt,
        // returned the contact.
        assertNotEquals(first, token.getAccessToken());

        token.setAccessToken(first);
        InfRestApiService rest = services.provideBridevanService().getApi();
        assertEquals(List.of("ROLE_CONTACT_VIEW"), rest.getUserPermissions(1).toBlocking().single());
        assertNotEquals(first, token.getAccessToken());

        token.setAccessToken(first);
        // With the refresh token also replaced, the refresh after the 401 fails and the call
        // throws instead of retrying; the access token keeps its refused value.
        token.setRefreshToken("revoked");
        try {
            xmlRpc.getContactById("1");
            fail();
        } catch (OAuthTokenRefreshFailureException e) {
            assertEquals(first, token.getAccessToken());
        }
    }

    @Test
    public void uploadedCardComesBackTranscribedUntilTheMonthlyLimit() throws Exception {
        // The result is unused; signing in only fills the card reader token that the API calls
        // need.
        signIn();
        CardReaderApiService api = services.provideCardReaderService().getApi();
        // The app name and user id match the signed-in app and the CAS id from the login, and the
        // image is a blank 4×4 bitmap.
        CardRequest request = CardRequest.builder()
                .setAppName("zeta")
                .setDeviceId(3L)
                .setBridevanUserId(70002L)
                .setVerificationLevel(CardVerificationType.REAL)
                .setBase64EncodedImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
                .build();

        CardResponse sent = api.requestCardTranscription(request).toBlocking().single();
        assertEquals(CardResponse.CardStatus.REQUESTED, sent.getStatus());
        // Reading the card back by its id already gives the transcribed contact, so the stub has
        // finished the transcription by the time of the read.
        CardResponse read = api.getCard(String.valueOf(sent.getId()), "zeta", "70002").toBlocking().single();
        assertEquals(CardResponse.CardStatus.PROCESSED, read.getStatus());
        assertEquals("Rosa", read.getContact().getGivenName());
        assertEquals("Fjord Coffee", read.getContact().getCompany());

        // The second upload is accepted and the third gets HTTP 429, so this backend allows the
        // user two cards.
        api.requestCardTranscription(request).toBlocking().single();
        try {
            api.requestCardTranscription(request).toBlocking().single();
            fail();
        } catch (RetrofitException e) {
            assertEquals(429, e.getResponse().code());
        }
        // Only the two accepted uploads are stored; the refused one left no card.
        assertTrue(api.getCards("zeta", "70002").toBlocking().single().size() == 2);
    }
}
