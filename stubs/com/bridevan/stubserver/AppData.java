// Stand-in for one CRM account's server-side data: the XML-RPC tables and the REST collections, in memory.
package com.bridevan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AppData {

    private static final Pattern RELATIVE_DATE = Pattern.compile("today([+-]\\d+) (\\d\\d:\\d\\d)");
    /** REST collections seeded from the app's entry; the others start empty. */
    private static final String[] LISTS = {"stages", "opportunities", "products", "orders", "tasks", "cards", "devices", "installs"};

    final JsonObject info;
    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    /** Change log of synced collections: each entry is {collection, id, status, version}. */
    private final List<Object[]> changes = new ArrayList<>();
    private long version = 1;

    AppData(JsonObject info) {
        this.info = info;
        JsonObject seedTables = info.getAsJsonObject("tables");
        for (Map.Entry<String, JsonElement> table : seedTables.entrySet()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> field : row.getAsJsonObject().entrySet()) {
                    map.put(field.getKey(), toXmlRpc(field.getValue().getAsJsonPrimitive()));
                }
                rows.add(map);
            }
            tables.put(table.getKey(), rows);
        }
        for (String name : LISTS) {
            List<JsonObject> list = new ArrayList<>();
            if (info.has(name)) {
                for (JsonElement e : info.getAsJsonArray(name)) {
                    list.add(relativeDates(e.getAsJsonObject()));
                }
            }
            lists.put(name, list);
        }
    }

    String name() {
        return info.get("appName").getAsString();
    }

    /** Seed dates written "today+N HH:mm" fall N days after the server's start, at that local time. */
    private static JsonObject relativeDates(JsonObject o) {
        for (Map.Entry<String, JsonElement> field : o.entrySet()) {
            Matcher m = RELATIVE_DATE.matcher(field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : "");
            if (m.matches()) {
                field.setValue(new JsonPrimitive(Json.formatDate(Date.from(LocalDate.now().plusDays(Integer.parseInt(m.group(1)))
                        .atTime(LocalTime.parse(m.group(2))).atZone(ZoneId.systemDefault()).toInstant()))));
            }
        }
        return o;
    }

    /** Seed values keep their JSON type, except that "yyyy-MM-ddTHH:mm:ss" text becomes a date. */
    private static Object toXmlRpc(JsonPrimitive p) {
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) ? (Object) p.getAsInt() : (Object) d;
        }
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        String s = p.getAsString();
        return s.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d") ? Json.parseDate(s + ".000Z") : s;
    }

    /** Next free id of a table or collection: one more than the highest id it ever held. */
    int nextId(String name) {
        int last = lastIds.computeIfAbsent(name, n -> {
            int max = 0;
            if (tables.containsKey(n)) {
                for (Map<String, Object> row : tables.get(n)) {
                    max = Math.max(max, Json.toInt(row.get("Id")));
                }
            } else if (n.equals("order_items")) {
                for (JsonObject order : lists.get("orders")) {
                    for (JsonElement item : order.getAsJsonArray("order_items")) {
                        max = Math.max(max, item.getAsJsonObject().get("id").getAsInt());
                    }
                }
            } else {
                for (JsonObject o : lists.get(n)) {
                    max = Math.max(max, o.get("id").getAsInt());
                }
            }
            return max;
        });
        lastIds.put(name, last + 1);
        return last + 1;
    }

    Map<String, Object> row(String table, Object id) {
        for (Map<String, Object> row : tables.getOrDefault(table, new ArrayList<>())) {
            if (String.valueOf(row.get("Id")).equals(String.valueOf(id).trim())) {
                return row;
            }
        }
        return null;
    }

    JsonObject find(String list, int id) {
        for (JsonObject o : lists.get(list)) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    void changed(String list, int id, String status) {
        changes.add(new Object[]{list, id, status, ++version});
    }

    /** The sync token that marks everything changed so far. */
    String syncToken() {
        return Long.toString(version);
    }

    /** Last status of each id of the collection changed after the token, in change order. */
    Map<Integer, String> changesSince(String list, long token) {
        Map<Integer, String> result = new LinkedHashMap<>();
        for (Object[] c : changes) {
            if (c[0].equals(list) && (Long) c[3] > token) {
                result.remove(c[1]);
                result.put((Integer) c[1], (String) c[2]);
            }
        }
        return result;
    }

    /** The keys of a contact nested in orders and opportunities (the app's ContactApiModel). */
    static final String[] API_CONTACT = {"first_name", "last_name", "email", "company_name", "job_title", "creation_date"};
    /** The keys of a contact nested in a task (the app's Contact model). */
    static final String[] TASK_CONTACT = {"first_name", "middle_name", "last_name", "company", "job_title", "creation_date", "modification_date"};
    private static final Map<String, String> CONTACT_COLUMNS = Map.of("first_name", "FirstName", "middle_name", "MiddleName",
            "last_name", "LastName", "email", "Email", "company_name", "Company", "company", "Company", "job_title", "JobTitle",
            "creation_date", "DateCreated", "modification_date", "LastUpdated");

    /** A contact of the Contact table as REST JSON with the given keys, or null. */
    JsonObject contactJson(int id, String[] keys) {
        Map<String, Object> c = row("Contact", id);
        if (c == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        for (String key : keys) {
            Object v = c.get(CONTACT_COLUMNS.get(key));
            o.addProperty(key, v instanceof Date ? Json.formatDate((Date) v) : Objects.toString(v, null));
        }
        return o;
    }

    JsonObject userJson(int id) {
        Map<String, Object> u = row("User", id);
        if (u == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("first_name", Objects.toString(u.get("FirstName"), null));
        o.addProperty("last_name", Objects.toString(u.get("LastName"), null));
        return o;
    }

    /** The app-local user id of a signed-in user, from the User table's GlobalUserId. */
    int localUserId(long casGlobalId) {
        for (Map<String, Object> u : tables.get("User")) {
            if (String.valueOf(u.get("GlobalUserId")).equals(Long.toString(casGlobalId))) {
                return Json.toInt(u.get("Id"));
            }
        }
        return 0;
    }

    JsonArray permissions(int userId) {
        JsonObject all = info.getAsJsonObject("permissions");
        return all.has(Integer.toString(userId)) ? all.getAsJsonArray(Integer.toString(userId)) : null;
    }
}
