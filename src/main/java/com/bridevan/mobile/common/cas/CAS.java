/*
 * Maps CAS service identifiers between their wire strings and the Service enum, and supplies a
 * Gson adapter that writes each service as its string and reads it back. The enum builds its
 * string lookup table once, when the class loads, and both fromValue and the adapter's deserialize
 * use it.
 */
package com.bridevan.mobile.common.cas;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;

import java.lang.reflect.Type;
import java.util.HashMap;

public class CAS {

    private static final String TAG = CAS.class.getSimpleName();

    public enum Service {

        CRM("crm"),
        CARD_READER_API("cardReaderApi");

        /**
         * Filled by the static block below, keyed by each constant's value.
         */
        private static final HashMap<String, Service> STRING_TO_SERVICE_MAP = new HashMap<String, CAS.Service>();

        static {
            for (Service service : Service.values()) {
                STRING_TO_SERVICE_MAP.put(service.value, service);
            }
        }

        @Expose
        private String value;

        private Service(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Returns null for any string not in the table, including one in a different case: "CRM"
         * finds nothing, while "crm" gives CRM.
         */
        public static Service fromValue(String value) {
            return STRING_TO_SERVICE_MAP.get(value);
        }

    }

    public static class CasServiceAdapter implements
            JsonSerializer<Service>,
            JsonDeserializer<Service> {

        @Override
        public synchronized JsonElement serialize(Service src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes the constant's value, so CARD_READER_API becomes the JSON string
            // "cardReaderApi".
            return new JsonPrimitive(src.toString());
        }

        @Override
        public synchronized Service deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            Service service = null;
            // An unknown string yields null without throwing; an element that getAsString rejects
            // is logged and also yields null.
            try {
                service = Service.fromValue(json.getAsString());
            } catch (Exception e) {
                Log.e(TAG, "Unable to parse CAS service: " + json.toString());
            }
            return service;
        }

    }

}
