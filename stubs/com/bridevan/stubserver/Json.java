// Stand-in backend helpers: the date and number forms the app's REST parsers read.
package com.bridevan.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class Json {

    private Json() {
    }

    /** UTC with milliseconds and a literal Z: the one form every date adapter of the app reads. */
    static String formatDate(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    static String now() {
        return formatDate(new Date());
    }

    /**
     * Reads ISO 8601 with any offset, or Gson's default date text; null when it is neither. A
     * space before the offset is a "+" the app put unencoded in a query (InfRestClient's since).
     */
    static Date parseDate(String s) {
        if (s == null) {
            return null;
        }
        try {
            return Date.from(OffsetDateTime.parse(s.replaceFirst(" (\\d\\d:\\d\\d)$", "+$1")).toInstant());
        } catch (RuntimeException e) {
            try {
                return DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US).parse(s);
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    /** A date field of a request body in the server's own form; text that is no date stays as sent. */
    static void normalizeDate(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonPrimitive()) {
            Date d = parseDate(e.getAsString());
            if (d != null) {
                o.addProperty(key, formatDate(d));
            }
        }
    }

    static int toInt(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            return o == null ? 0 : Integer.parseInt(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** The id of a nested object such as "contact": {"id": 5}, or 0. */
    static int idOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() && e.getAsJsonObject().has("id") ? e.getAsJsonObject().get("id").getAsInt() : 0;
    }
}
