/*
 * Runs CardReaderApiService through OkHttp, Gson and RxErrorHandlingCallAdapterFactory with no
 * network. An interceptor stands in for the server: it records the request body and returns a
 * made-up response. One test checks the JSON sent for a card request and how the answer is parsed.
 * The other checks that HTTP errors, I/O failures and unreadable bodies each reach the subscriber
 * as a RetrofitException of a different kind. The server field must be set before a request is
 * sent, because the client reads it on every call.
 */
package com.bridevan.mobile.crm.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.bridevan.mobile.crm.api.rest.service.CardReaderApiService;
import com.bridevan.mobile.crm.api.rest.service.response.CardResponse;
import com.bridevan.mobile.crm.core.AppTypeAdapterFactory;
import com.bridevan.mobile.crm.model.CardContact;
import com.bridevan.mobile.crm.model.api.ErrorResponse;
import com.bridevan.mobile.crm.model.transcriptions.CardRequest;
import com.bridevan.mobile.crm.model.transcriptions.CardVerificationType;
import com.bridevan.mobile.crm.api.rest.service.response.contact.ContactResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Base64;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.observers.TestSubscriber;

/**
 * The card reader API client built as CardReaderService builds it, against answers made up by an
 * interceptor in place of the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RxErrorHandlingCallAdapterFactoryTest {

    private Interceptor server;
    /**
     * UTF-8 text of the last request body seen. A request without a body leaves it as it was.
     */
    private String sentBody;

    private CardReaderApiService api() {
        // Wrapping the field in a lambda, rather than passing its current value, lets each request
        // use whatever interceptor is assigned at that moment.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> server.intercept(chain)).build();
        // serializeNulls writes null fields into the request JSON as null instead of dropping
        // them. The type adapter factory is the same one the app's Gson uses.
        Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapterFactory(AppTypeAdapterFactory.create()).create();
        // The base URL is never contacted, because the interceptor returns a response without
        // calling chain.proceed.
        return new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build()
                .create(CardReaderApiService.class);
    }

    /**
     * Builds a fake server that copies any request body into sentBody and returns the given status
     * and JSON body. The status message is just "status" plus the code.
     */
    private Interceptor answer(int code, String json) {
        return chain -> {
            if (chain.request().body() != null) {
                Buffer buffer = new Buffer();
                chain.request().body().writeTo(buffer);
                sentBody = buffer.readUtf8();
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(code).message("status " + code)
                    .body(ResponseBody.create(MediaType.parse("application/json"), json)).build();
        };
    }

    /**
     * A 4 by 4 ARGB bitmap gives the request a small, non-empty image to encode.
     */
    private CardRequest request() {
        return CardRequest.builder()
                .setAppName("ab123")
                .setDeviceId(12L)
                .setBridevanUserId(34L)
                .setVerificationLevel(CardVerificationType.REAL)
                .setBase64EncodedImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
                .build();
    }

    /**
     * Sets the fake server, sends the card request, and expects exactly one error and no value.
     * The cast holds because assertError has already checked the type.
     */
    private RetrofitException failure(Interceptor answer) {
        server = answer;
        TestSubscriber<CardResponse> subscriber = new TestSubscriber<>();
        api().requestCardTranscription(request()).subscribe(subscriber);
        subscriber.assertNoValues();
        subscriber.assertError(RetrofitException.class);
        return (RetrofitException) subscriber.getOnErrorEvents().get(0);
    }

    @Test
    public void cardRequestIsPostedAsJsonAndTheTranscribedContactIsRead() {
        server = answer(200, "{\"id\":7,\"bridevanUserId\":34,\"appName\":\"ab123\",\"status\":\"PROCESSED\","
                + "\"cardVerificationType\":\"REAL\",\"fullContactId\":\"fc-9\",\"unknownKey\":[1,2],"
                + "\"contact\":{\"givenName\":\"Ann\",\"familyName\":\"Lee\",\"email\":\"ann@example.com\",\"city\":\"Mesa\"}}");

        // toBlocking().single() waits for the one response, so sentBody is filled by the time this
        // returns.
        CardResponse response = api().requestCardTranscription(request()).toBlocking().single();

        JsonObject sent = JsonParser.parseString(sentBody).getAsJsonObject();
        assertEquals("ab123", sent.get("appName").getAsString());
        assertEquals(12L, sent.get("deviceId").getAsLong());
        assertEquals(34L, sent.get("bridevanUserId").getAsLong());
        assertEquals("REAL", sent.get("verificationLevel").getAsString());
        String image = sent.get("base64EncodedImage").getAsString();
        // The encoded image must be one line with no breaks, and it must decode to at least one
        // byte.
        assertFalse(image.contains("\n"));
        assertFalse(Base64.getDecoder().decode(image).length == 0);

        // The unknownKey field in the answer is skipped rather than failing the parse. The nested
        // contact is read through ContactResponse.toCardContact.
        assertEquals(Long.valueOf(7), response.getId());
        assertEquals(CardResponse.CardStatus.PROCESSED, response.getStatus());
        assertEquals(CardVerificationType.REAL, response.getCardVerificationType());
        assertEquals("fc-9", response.getFullContactId());
        CardContact contact = ContactResponse.toCardContact(response.getContact());
        assertEquals("Ann", contact.getGivenName());
        assertEquals("Lee", contact.getFamilyName());
        assertEquals("Mesa", contact.getCity());
    }

    @Test
    public void failuresArriveAsRetrofitExceptionsOfTheirKind() throws IOException {
        // A non-2xx status becomes Kind.HTTP and keeps the raw response, here a 429 with an empty
        // object body.
        RetrofitException tooMany = failure(answer(429, "{}"));
        assertEquals(RetrofitException.Kind.HTTP, tooMany.getKind());
        assertEquals(429, tooMany.getResponse().code());

        RetrofitException invalid = failure(answer(400, "{\"message\":\"Title is required\"}"));
        assertEquals(RetrofitException.Kind.HTTP, invalid.getKind());
        // getErrorBodyAs parses the kept error body as the given type, so the server's message
        // reaches the caller.
        assertEquals("Title is required", invalid.getErrorBodyAs(ErrorResponse.class).getMessage());

        // An interceptor that throws IOException models a failed connection. It becomes
        // Kind.NETWORK with no response attached.
        RetrofitException offline = failure(chain -> {
            throw new IOException("no route to host");
        });
        assertEquals(RetrofitException.Kind.NETWORK, offline.getKind());
        assertNull(offline.getResponse());

        // A 200 whose body is a JSON array cannot be read as a CardResponse object. That parse
        // failure becomes Kind.UNEXPECTED rather than HTTP or NETWORK.
        RetrofitException unreadable = failure(answer(200, "[1, 2]"));
        assertEquals(RetrofitException.Kind.UNEXPECTED, unreadable.getKind());
    }
}
