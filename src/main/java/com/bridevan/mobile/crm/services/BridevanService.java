/*
 * Builds the Retrofit client for the main REST API and hands it out through getApi. The
 * constructor first has the application component fill the injected fields. It then assembles an
 * OkHttp client whose interceptors run in the order added: the CRM auth interceptor, BASIC
 * logging, and the service data interceptor when one is supplied. A Gson converter with null
 * serialization and the two nested date adapters is attached, and the proxy is wrapped with Rx
 * error handling. Every instance, including each one from Factory, builds its own client and API
 * proxy.
 */
package com.bridevan.mobile.crm.services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.bridevan.common.core.services.ServiceDataInterceptor;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.crm.api.rest.service.InfRestApiService;
import com.bridevan.mobile.crm.core.AppTypeAdapterFactory;
import com.bridevan.mobile.crm.core.config.InfBuildConfig;
import com.bridevan.mobile.crm.core.network.RxErrorHandlingCallAdapterFactory;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Main Service for Interacting with the Bridevan REST API.
 */
public class BridevanService {

    /**
     * Pattern for java.util.Date values; the quoted 'T' and 'Z' are literal text, so the zone
     * comes only from the formatter's own time zone, which DateTypeAdapter sets to UTC.
     */
    private static final String DATESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private InfRestApiService api;

    @Inject
    ServiceDataInterceptor serviceDataInterceptor;

    @Inject
    InfBuildConfig infBuildConfig;

    public BridevanService() {
        // Must run first: serviceDataInterceptor and infBuildConfig are read a few lines below and
        // would still be null without it.
        InfApplication.getComponent().inject(this);

        ServiceLogger serviceLogger = new ServiceLogger();

        // Set up interceptor builder
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new InfRequestInterceptor(CAS.Service.CRM))
                .addInterceptor(serviceLogger.getHttpLoggingInterceptor());

        // Optionally add the service data interceptor
        Interceptor monolithAuthInterceptor = serviceDataInterceptor.getInterceptor();
        // getInterceptor may return null, in which case the client keeps only the auth and logging
        // interceptors.
        if (monolithAuthInterceptor != null) {
            clientBuilder.addInterceptor(monolithAuthInterceptor);
        }

        OkHttpClient httpClient = clientBuilder.build();

        // Now instantiate retrofit and the API
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapterFactory(AppTypeAdapterFactory.create())
                .create();

        // The base URL is looked up in the build config by resource key, and Retrofit rejects a
        // base URL whose path does not end in '/'. Because of serializeNulls above, null fields
        // are sent as JSON null instead of being left out.
        api = new Retrofit.Builder()
                .baseUrl(infBuildConfig.get(R.string.inf_rest_api_url))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build()
                .create(InfRestApiService.class);
    }

    public InfRestApiService getApi() {
        return api;
    }

    /**
     * Reads and writes Joda DateTime values as ISO-8601 text with milliseconds and offset, using
     * Joda's standard dateTime formatter.
     */
    private static class DateTimeTypeAdapter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

        private final DateTimeFormatter dateFormatter;

        private DateTimeTypeAdapter() {
            dateFormatter = ISODateTimeFormat.dateTime();
        }

        @Override
        public synchronized JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(dateFormatter.print(src));
        }

        @Override
        public synchronized DateTime deserialize(JsonElement json, Type typeOfT,
                                                 JsonDeserializationContext context) {
            // Any failure, including text the formatter rejects, is logged and becomes null, so
            // one bad timestamp leaves that field null and does not abort the whole response.
            try {
                return dateFormatter.parseDateTime(json.getAsString());
            } catch (Exception e) {
                Timber.e(e, "Unable to parseDateTime: " + json.getAsString());
            }

            return null;
        }
    }

    /**
     * Reads and writes java.util.Date values. Writing always uses the UTC literal-Z pattern, while
     * reading also accepts a numeric offset.
     */
    private static class DateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

        private final DateFormat dateFormat;

        private DateTypeAdapter() {
            dateFormat = new SimpleDateFormat(DATESTAMP_FORMAT, Locale.US);
            // Needed because the trailing Z in the pattern is only literal text: without UTC here,
            // values would be read and written in the device's default zone.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        /**
         * synchronized because this one SimpleDateFormat is shared by every call, and that class
         * keeps mutable state while formatting and parsing.
         */
        @Override
        public synchronized JsonElement serialize(Date date, Type type,
                                                  JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(dateFormat.format(date));
        }

        @Override
        public synchronized Date deserialize(JsonElement jsonElement, Type type,
                                             JsonDeserializationContext jsonDeserializationContext) {
            try {
                // First attempt: UTC text ending in a literal Z.
                return dateFormat.parse(jsonElement.getAsString());
            } catch (ParseException e1) {
                try {
                    // Fallback: here the Z letter parses a numeric offset such as +0100, so the
                    // instant follows the offset in the text. A new formatter per call needs no
                    // lock.
                    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(jsonElement.getAsString());
                } catch (ParseException e) {
                    // Unlike the DateTime adapter, text that neither pattern accepts fails the
                    // deserialization with JsonParseException.
                    throw new JsonParseException(e);
                }
            }
        }
    }

    static class Factory {

        /**
         * Each call builds a new service, and with it a new OkHttp client and API proxy.
         */
        public static BridevanService create() {
            return new BridevanService();
        }

    }
}
