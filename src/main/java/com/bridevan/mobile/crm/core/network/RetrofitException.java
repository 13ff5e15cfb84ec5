/*
 * Exception built by the error-handling call adapter through the static factories here, one per
 * failure kind; only HTTP errors keep the Retrofit Response and Retrofit instance. Callers switch
 * on getKind, and for HTTP errors getErrorBodyAs turns the error body into a model with that
 * Retrofit's converters.
 */
package com.bridevan.mobile.crm.core.network;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

/**
 * The one error type the REST calls report, telling an HTTP error status apart from a failed
 * connection and from anything else that went wrong.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        /** The request could not be sent or its answer could not be read. */
        NETWORK,
        /** The server answered with a non-2xx status. */
        HTTP,
        /** Any other failure, for example while converting the body. */
        UNEXPECTED
    }

    private final Kind kind;
    private final Response<?> response;
    private final Retrofit retrofit;

    /**
     * Package-private, so only code in this package can construct one; callers elsewhere only
     * receive them.
     */
    RetrofitException(String message, Throwable cause, Kind kind, Response<?> response, Retrofit retrofit) {
        super(message, cause);
        this.kind = kind;
        this.response = response;
        this.retrofit = retrofit;
    }

    static RetrofitException httpError(Response<?> response, Retrofit retrofit, Throwable cause) {
        // The message is the status code and reason, for example code 404 with message Not Found
        // gives "404 Not Found"; the HttpException stays as the cause.
        return new RetrofitException(response.code() + " " + response.message(), cause, Kind.HTTP, response, retrofit);
    }

    static RetrofitException networkError(IOException exception) {
        // No response or Retrofit is kept, so getErrorBodyAs returns null; the message is null if
        // the IOException has none.
        return new RetrofitException(exception.getMessage(), exception, Kind.NETWORK, null, null);
    }

    static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), exception, Kind.UNEXPECTED, null, null);
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * The HTTP response for HTTP errors; null for the other kinds.
     */
    public Response<?> getResponse() {
        return response;
    }

    /**
     * Converts the error body of an HTTP error with the converters of the Retrofit that made the
     * call; null when there is no body.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        // Always true for NETWORK and UNEXPECTED errors, since their factories pass a null
        // response.
        if (response == null || response.errorBody() == null) {
            return null;
        }
        // Here the response came from httpError, which also stored the Retrofit; with no
        // annotations the converter is picked by type alone.
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }
}
