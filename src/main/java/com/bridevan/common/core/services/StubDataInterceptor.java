/*
 * OkHttp interceptor that answers requests from Android raw resources instead of the network when
 * the request URL matches a registered stub. Stubs are added through addIntercept into a
 * StubServiceMap, so they only affect requests made after registration. For each request,
 * intercept looks up the full URL string in the map. On a match it builds a response from the
 * stub's status code, media type and resource text read by parseData. Unmatched requests pass to
 * chain.proceed unchanged.
 */
package com.bridevan.common.core.services;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class StubDataInterceptor implements Interceptor {

    private Context context;
    private StubServiceMap stubServiceMap;

    public StubDataInterceptor(Context context) {
        this.context = context;
        this.stubServiceMap = new StubServiceMap();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        StubServiceResponse stubServiceResponse = stubServiceMap.responseForUrl(url);
        // A matched request whose stub cannot be built fails with an IOException rather than
        // proceeding to the network.
        Response result = null;
        if (stubServiceResponse != null) {
            try {
                int statusCode = stubServiceResponse.getHttpStatusCode();
                String mediaType = stubServiceResponse.getBodyMediaType();
                int resource = stubServiceResponse.getBodyResource();

                // Every stub response uses HTTP/2 and an empty status message, whatever the stub;
                // only the code, media type and body vary.
                result = new Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_2)
                        .code(statusCode)
                        .message("")
                        .body(ResponseBody.create(MediaType.parse(mediaType),
                                                  parseData(context, resource)))
                        .build();
            } catch (Exception e) {
                Timber.e(e, "Failed to build stub response for endpoint: " + url);
                // Interceptor.intercept may only throw IOException, so other failures are wrapped
                // to reach OkHttp's normal call-failure path.
                throw new IOException("Failed to build stub response for endpoint: " + url, e);
            }
        } else {
            result = chain.proceed(request);
        }

        return result;
    }

    /**
     * The third argument becomes the stub's media type string. A second call with the same url
     * replaces the stored stub but keeps the key's original position in the map's insertion order.
     */
    public void addIntercept(String url, int httpStatusCode, String dataResource, int fileResource) {
        stubServiceMap.put(url, new StubServiceResponse(httpStatusCode, dataResource, fileResource));
    }

    /**
     * Reads the raw resource line by line and appends a newline after each line, so a body of "a"
     * and "b" becomes "a\nb\n". On any failure, such as an unknown id, it prints the stack trace
     * and returns whatever text was read, possibly an empty string.
     */
    private String parseData(Context context, int id) {
        StringBuilder buf = new StringBuilder();
        InputStream json;
        try {
            json = context.getResources().openRawResource(id);

            BufferedReader in = new BufferedReader(new InputStreamReader(json));

            String line;
            while ((line = in.readLine()) != null) {
                buf.append(line).append('\n');
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buf.toString();
    }
}
