package com.bridevan.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.app.UserApp;
import com.bridevan.mobile.common.cas.CasRestClient;
import com.bridevan.mobile.common.cas.LoginResponse;
import com.bridevan.mobile.common.exception.LoginException;
import com.bridevan.mobile.crm.api.rest.service.CardReaderApiService;
import com.bridevan.mobile.crm.api.rest.service.response.CardResponse;
import com.bridevan.mobile.crm.core.AppTypeAdapterFactory;
import com.bridevan.mobile.crm.core.network.RetrofitException;
import com.bridevan.mobile.crm.core.network.RxErrorHandlingCallAdapterFactory;
import com.bridevan.mobile.crm.model.transcriptions.CardRequest;
import com.bridevan.mobile.crm.model.transcriptions.CardVerificationType;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.springframework.web.client.HttpClientErrorException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's own clients against the stand-in backend, started in-process on a free port. The
 * clients built by the app's Dagger component (OAuth, REST, XML-RPC) are not covered yet.
 */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer();
        server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The app's URL setting, on the port the server took. */
    private String url(int id) {
        return RuntimeEnvironment.getApplication().getString(id).replaceFirst("^http://localhost:\\d+", server.baseUrl());
    }

    /** An access token for the service, asked for as InfOAuthClient asks (password grant). */
    private String token(String user, String password, String appUrl, String service) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url(R.string.oauth_token_url)).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Basic " + android.util.Base64.encodeToString(
                "mobile-app:local-dev-secret".getBytes(StandardCharsets.UTF_8), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP));
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=password&username=" + user + "&password=" + password + "&scope=|" + appUrl
                    + "&service_name=" + service).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("access_token").getAsString();
        }
    }

    @Test
    public void casSignsInTheSeededUserWithHisAppsAndRefusesAWrongPassword() throws Exception {
        LoginResponse login = new CasRestClient().login(url(R.string.cas_url), "lee@bridevan.test", "Maple-Grove-3");
        assertEquals(70002, login.getCasGlobalId());
        assertEquals("Lee Okafor", login.getDisplayName());
        List<String> apps = new ArrayList<>();
        for (UserApp app : login.getSupportedApps()) {
            apps.add(app.getAppName() + " " + app.getAppUrl());
        }
        assertEquals(List.of("acme https://acme.bridevan.test", "zeta https://zeta.bridevan.test"), apps);

        try {
            new CasRestClient().login(url(R.string.cas_url), "lee@bridevan.test", "maple-grove-3");
            fail();
        } catch (LoginException e) {
            // The JVM's HttpURLConnection drops a 401 body sent to a fixed-length post, so the
            // client falls back to its own message.
            assertEquals(401, ((HttpClientErrorException) e.getCause()).getStatusCode().value());
            assertEquals("Couldn't login. Please check your username /password.", e.getMessage());
            assertNull(e.getCode());
        }
    }

    @Test
    public void uploadedCardComesBackTranscribedUntilTheMonthlyLimit() throws Exception {
        String token = token("lee@bridevan.test", "Maple-Grove-3", "zeta.bridevan.test", "cardReaderApi");
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        // Built as CardReaderService builds it.
        CardReaderApiService api = new Retrofit.Builder()
                .baseUrl(url(R.string.inf_card_reader_api_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls()
                        .registerTypeAdapterFactory(AppTypeAdapterFactory.create()).create()))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build()
                .create(CardReaderApiService.class);
        CardRequest request = CardRequest.builder()
                .setAppName("zeta")
                .setDeviceId(3L)
                .setBridevanUserId(70002L)
                .setVerificationLevel(CardVerificationType.REAL)
                .setBase64EncodedImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
                .build();

        CardResponse sent = api.requestCardTranscription(request).toBlocking().single();
        assertEquals(CardResponse.CardStatus.REQUESTED, sent.getStatus());
        CardResponse read = api.getCard(String.valueOf(sent.getId()), "zeta", "70002").toBlocking().single();
        assertEquals(CardResponse.CardStatus.PROCESSED, read.getStatus());
        assertEquals("Rosa", read.getContact().getGivenName());
        assertEquals("Fjord Coffee", read.getContact().getCompany());

        api.requestCardTranscription(request).toBlocking().single();
        try {
            api.requestCardTranscription(request).toBlocking().single();
            fail();
        } catch (RetrofitException e) {
            assertEquals(429, e.getResponse().code());
        }
        assertTrue(api.getCards("zeta", "70002").toBlocking().single().size() == 2);
    }
}
