// Stand-in for the backend's REST API (tasks, opportunities, orders, products, settings) and its card and device API.
package com.bridevan.stubserver;

import com.bridevan.stubserver.StubServer.HttpError;
import com.bridevan.stubserver.StubServer.Token;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class RestApi {

    private final StubServer server;

    RestApi(StubServer server) {
        this.server = server;
    }

    JsonElement crm(String method, String path, Map<String, List<String>> q, byte[] body, Token t) throws HttpError {
        AppData app = t.app;
        String[] p = path.split("/");
        String route = method + " " + path.replaceAll("/\\d+", "/{id}");
        int id = p.length > 1 && p[1].matches("\\d+") ? Integer.parseInt(p[1]) : p.length > 2 && p[2].matches("\\d+") ? Integer.parseInt(p[2]) : 0;
        switch (route) {
            case "GET tasks/search":
                return searchTasks(app, t, q, path);
            case "GET tasks/sync":
                return sync(app, "tasks", "task_statuses", "task", t, q, path);
            case "POST tasks":
                return saveTask(app, t, new JsonObject(), json(body));
            case "PUT tasks/{id}":
                return saveTask(app, t, existing(app, "tasks", id), json(body));
            case "DELETE tasks/{id}":
                app.lists.get("tasks").remove(existing(app, "tasks", id));
                app.changed("tasks", id, "DELETED");
                return new JsonObject();
            case "GET users/{id}/permissions":
                JsonArray permissions = app.permissions(id);
                if (permissions == null) {
                    throw new HttpError(404, "No such user");
                }
                return permissions;
            case "GET ecom/infusionpay/check":
                return app.info.get("ecom");
            case "GET mobile/opportunity/check":
                return app.info.get("opportunityCheck");
            case "GET mobile/opportunity/stage_pipeline":
                return stagePipeline(app, t);
            case "GET mobile/opportunities":
                return searchOpportunities(app, t, q, path);
            case "GET mobile/opportunities/by_stage":
                return opportunitiesByStage(app, t, q);
            case "GET mobile/opportunities/{id}":
                return opportunityJson(app, visibleOpportunity(app, t, id));
            case "POST mobile/opportunities":
                return saveOpportunity(app, t, null, json(body));
            case "PATCH mobile/opportunities/{id}":
                return saveOpportunity(app, t, visibleOpportunity(app, t, id), json(body));
            case "GET orders":
                return orders(app, q, path);
            case "POST orders/pay_order":
                return payOrder(app, json(body));
            case "POST orders/{id}/signature":
                return signature(app, existing(app, "orders", id), body);
            case "GET products/search":
                return searchProducts(app, q, path);
            case "GET products/sync":
                return sync(app, "products", "product_statuses", "product", t, q, path);
            default:
                throw new HttpError(404, "No such endpoint: " + method + " /" + path);
        }
    }

    JsonElement card(String method, String path, Map<String, List<String>> q, JsonElement body, Token t) throws HttpError {
        AppData app = t.app;
        String route = method + " " + path.replaceAll("/\\d+$", "/{id}");
        switch (route) {
            case "POST card":
                return requestCard(app, t, body.getAsJsonObject());
            case "GET card/{id}":
                ownCardsQuery(t, q);
                return transcribe(app, ownCard(app, t, path));
            case "PUT card/{id}":
                JsonObject card = transcribe(app, ownCard(app, t, path));
                card.addProperty("status", "REVIEWED");
                card.addProperty("updatedAt", Json.now());
                return new JsonObject();
            case "GET cards":
            case "GET cards/thisMonth":
            case "GET cards/ready":
                ownCardsQuery(t, q);
                String month = Json.now().substring(0, 7);
                List<String> ids = q.getOrDefault("cardIds", new ArrayList<>());
                JsonArray cards = new JsonArray();
                for (JsonObject c : ownCards(app, t)) {
                    transcribe(app, c);
                    boolean wanted = path.equals("cards") ? ids.isEmpty() || ids.contains(c.get("id").getAsString())
                            : path.endsWith("ready") ? c.get("status").getAsString().equals("PROCESSED")
                            : c.get("createdAt").getAsString().startsWith(month);
                    if (wanted) {
                        cards.add(c);
                    }
                }
                return cards;
            case "POST device":
                return registerDevice(app, body.getAsJsonObject());
            case "POST insights/trackInstall":
                app.lists.get("installs").add(body.getAsJsonObject());
                return new JsonObject();
            default:
                throw new HttpError(404, "No such endpoint: " + method + " /cards-api/" + path);
        }
    }

    // region helpers

    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject existing(AppData app, String list, int id) throws HttpError {
        JsonObject o = app.find(list, id);
        if (o == null) {
            throw new HttpError(404, "Not found");
        }
        return o;
    }

    private static int intParam(Map<String, List<String>> q, String key, int fallback) {
        List<String> v = q.get(key);
        return v == null ? fallback : Integer.parseInt(v.get(0));
    }

    private static String param(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null ? null : v.get(0);
    }

    /**
     * One page: the total count, links to the next and previous pages, the items under the key, and,
     * when the page reaches the end, the sync token later delta requests start from.
     */
    private JsonObject page(AppData app, String key, List<JsonObject> all, Map<String, List<String>> q, String path) {
        int limit = intParam(q, "limit", 1000);
        limit = limit > 0 ? limit : 1000;
        int offset = Math.max(0, intParam(q, "offset", 0));
        JsonObject r = new JsonObject();
        r.addProperty("count", all.size());
        r.addProperty("next", offset + limit < all.size() ? link(q, path, limit, offset + limit) : null);
        r.addProperty("previous", offset > 0 ? link(q, path, limit, Math.max(0, offset - limit)) : null);
        r.addProperty("sync_token", offset + limit >= all.size() ? app.syncToken() : null);
        JsonArray items = new JsonArray();
        for (JsonObject o : all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))) {
            items.add(o);
        }
        r.add(key, items);
        return r;
    }

    private String link(Map<String, List<String>> q, String path, int limit, int offset) {
        StringBuilder sb = new StringBuilder(server.baseUrl()).append('/').append(path).append("?limit=").append(limit).append("&offset=").append(offset);
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            if (!e.getKey().equals("limit") && !e.getKey().equals("offset")) {
                for (String v : e.getValue()) {
                    sb.append('&').append(e.getKey()).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8));
                }
            }
        }
        return sb.toString();
    }

    /** Changes after the sync token: the last status of each changed record with the record itself. */
    private JsonObject sync(AppData app, String list, String key, String entityKey, Token t, Map<String, List<String>> q, String path) throws HttpError {
        long token;
        try {
            token = Long.parseLong(param(q, "sync_token"));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Invalid sync_token");
        }
        List<JsonObject> deltas = new ArrayList<>();
        for (Map.Entry<Integer, String> change : app.changesSince(list, token).entrySet()) {
            JsonObject entity = app.find(list, change.getKey());
            if (entity == null) {
                entity = new JsonObject();
                entity.addProperty("id", change.getKey());
            } else if (list.equals("tasks")) {
                if (entity.get("user_id").getAsInt() != t.localUserId()) {
                    continue;
                }
                entity = taskJson(app, entity);
            }
            JsonObject delta = new JsonObject();
            delta.addProperty("id", change.getKey());
            delta.addProperty("status", change.getValue());
            delta.add(entityKey, entity);
            deltas.add(delta);
        }
        return page(app, key, deltas, q, path);
    }

    // endregion

    // region tasks

    private JsonObject taskJson(AppData app, JsonObject task) {
        JsonObject o = task.deepCopy();
        int contactId = o.has("contact_id") ? o.remove("contact_id").getAsInt() : 0;
        o.remove("user_id");
        o.add("contact", contactId == 0 ? JsonNull.INSTANCE : app.contactJson(contactId, AppData.TASK_CONTACT));
        o.addProperty("url", server.baseUrl() + "/tasks/" + o.get("id").getAsInt());
        return o;
    }

    /** The user's tasks, filtered by completion and due date range, ordered by "order" properties. */
    private JsonObject searchTasks(AppData app, Token t, Map<String, List<String>> q, String path) {
        String completed = param(q, "completed");
        Date since = Json.parseDate(param(q, "since"));
        Date until = Json.parseDate(param(q, "until"));
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : app.lists.get("tasks")) {
            Date due = Json.parseDate(Json.str(task, "due_date"));
            boolean match = task.get("user_id").getAsInt() == t.localUserId()
                    && (completed == null || Boolean.parseBoolean(completed) == task.get("completed").getAsBoolean())
                    && (since == null || due != null && !due.before(since))
                    && (until == null || due != null && !due.after(until));
            if (match) {
                tasks.add(taskJson(app, task));
            }
        }
        Comparator<JsonObject> order = Comparator.comparingInt(o -> o.get("id").getAsInt());
        List<String> orders = q.getOrDefault("order", new ArrayList<>());
        for (int i = orders.size() - 1; i >= 0; i--) {
            String property = orders.get(i).replaceFirst("^-", "").replaceAll("([A-Z])", "_$1").toLowerCase();
            Comparator<JsonObject> by = Comparator.comparing(o -> Json.str(o, property) == null ? "" : Json.str(o, property));
            order = orders.get(i).startsWith("-") ? by.reversed().thenComparing(order) : by.thenComparing(order);
        }
        tasks.sort(order);
        return page(app, "tasks", tasks, q, path);
    }

    /** Creates or updates a task from the fields the body carries; a task needs a title. */
    private JsonObject saveTask(AppData app, Token t, JsonObject task, JsonObject body) throws HttpError {
        for (String key : new String[]{"title", "description", "due_date", "completion_date", "completed", "priority", "type"}) {
            if (body.has(key)) {
                task.add(key, body.get(key));
            }
        }
        if (body.has("contact")) {
            int contactId = Json.idOf(body, "contact");
            if (contactId != 0 && app.row("Contact", contactId) == null) {
                throw new HttpError(400, "No such contact");
            }
            task.addProperty("contact_id", contactId);
        }
        if (Json.str(task, "title") == null || Json.str(task, "title").trim().isEmpty()) {
            throw new HttpError(400, "A task needs a title");
        }
        Json.normalizeDate(task, "due_date");
        Json.normalizeDate(task, "completion_date");
        if (task.has("completed") && task.get("completed").getAsBoolean() && Json.str(task, "completion_date") == null) {
            task.addProperty("completion_date", Json.now());
        }
        task.addProperty("modification_date", Json.now());
        String status = "UPDATED";
        if (!task.has("id")) {
            task.addProperty("id", app.nextId("tasks"));
            task.addProperty("user_id", t.localUserId());
            task.addProperty("creation_date", Json.now());
            if (!task.has("completed")) {
                task.addProperty("completed", false);
            }
            app.lists.get("tasks").add(task);
            status = "CREATED";
        }
        app.changed("tasks", task.get("id").getAsInt(), status);
        return taskJson(app, task);
    }

    // endregion

    // region opportunities

    private boolean canSee(AppData app, Token t, JsonObject opportunity) {
        return app.info.getAsJsonObject("opportunityCheck").get("can_view_all_records").getAsBoolean()
                || opportunity.get("user_id").getAsInt() == t.localUserId();
    }

    private List<JsonObject> visibleOpportunities(AppData app, Token t) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : app.lists.get("opportunities")) {
            if (canSee(app, t, o)) {
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject visibleOpportunity(AppData app, Token t, int id) throws HttpError {
        JsonObject o = existing(app, "opportunities", id);
        if (!canSee(app, t, o)) {
            throw new HttpError(404, "Not found");
        }
        return o;
    }

    private JsonArray stagePipeline(AppData app, Token t) {
        JsonArray stages = new JsonArray();
        for (JsonObject s : app.lists.get("stages")) {
            int count = 0;
            for (JsonObject o : visibleOpportunities(app, t)) {
                count += o.get("stage_id").getAsInt() == s.get("id").getAsInt() ? 1 : 0;
            }
            JsonObject r = new JsonObject();
            r.add("stage_id", s.get("id"));
            r.add("stage_name", s.get("name"));
            r.addProperty("stage_count", count);
            r.add("stage_order", s.get("stage_order"));
            r.add("is_default", s.get("is_default"));
            r.add("end_stage", s.get("end_stage"));
            stages.add(r);
        }
        return stages;
    }

    /**
     * A checklist item of one opportunity has its own instance id, which the app sends back with the
     * item's done date: the opportunity id times this, plus the item id (item ids stay below it).
     */
    private static final int INSTANCE_BASE = 10000;

    /** The stage with its checklist, each item carrying its instance id and the date this opportunity checked it off. */
    private JsonObject stageDetails(AppData app, JsonObject opportunity) {
        JsonObject stage = app.find("stages", opportunity.get("stage_id").getAsInt());
        JsonObject done = opportunity.has("checklist_done") ? opportunity.getAsJsonObject("checklist_done") : new JsonObject();
        JsonObject details = new JsonObject();
        details.add("id", stage.get("id"));
        details.add("probability", stage.get("probability"));
        details.add("target_num_days", stage.get("target_num_days"));
        details.add("stage_order", stage.get("stage_order"));
        details.add("stage_name", stage.get("name"));
        JsonArray items = new JsonArray();
        for (JsonElement e : stage.getAsJsonArray("check_list_items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("instance_id", opportunity.get("id").getAsInt() * INSTANCE_BASE + item.get("id").getAsInt());
            item.add("done_date", done.get(item.get("id").getAsString()));
            items.add(item);
        }
        details.add("check_list_items", items);
        return details;
    }

    private JsonObject opportunityJson(AppData app, JsonObject opportunity) {
        JsonObject o = opportunity.deepCopy();
        o.add("contact", app.contactJson(o.remove("contact_id").getAsInt(), AppData.API_CONTACT));
        o.add("user", app.userJson(o.remove("user_id").getAsInt()));
        o.remove("checklist_done");
        JsonObject details = stageDetails(app, opportunity);
        JsonObject stage = new JsonObject();
        stage.add("id", o.remove("stage_id"));
        stage.add("name", details.get("stage_name"));
        stage.add("details", details);
        o.add("stage", stage);
        o.add("stage_details", details);
        return o;
    }

    private static String contactName(AppData app, JsonObject opportunity) {
        Map<String, Object> c = app.row("Contact", opportunity.get("contact_id").getAsInt());
        return c == null ? "" : (c.get("FirstName") + " " + c.get("LastName")).toLowerCase();
    }

    /** Search by title or contact name, or list one stage's opportunities, newest first. */
    private JsonObject searchOpportunities(AppData app, Token t, Map<String, List<String>> q, String path) {
        String term = param(q, "search_term");
        String stageId = param(q, "stage_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : visibleOpportunities(app, t)) {
            boolean match = (term == null || (o.get("opportunity_title").getAsString() + " " + contactName(app, o)).toLowerCase().contains(term.toLowerCase()))
                    && (stageId == null || o.get("stage_id").getAsString().equals(stageId));
            if (match) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("date_created").getAsString()).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(opportunityJson(app, o));
        }
        return page(app, "opportunities", out, q, path);
    }

    /** Every stage with its count and up to "limit" opportunities in the requested order. */
    private JsonObject opportunitiesByStage(AppData app, Token t, Map<String, List<String>> q) {
        int limit = intParam(q, "limit", 1000);
        String order = String.valueOf(param(q, "order"));
        Comparator<JsonObject> by;
        switch (order) {
            case "contact_name":
                by = Comparator.comparing(o -> contactName(app, o));
                break;
            case "next_action":
                by = Comparator.comparing(o -> o.has("next_action_date") && !o.get("next_action_date").isJsonNull()
                        ? Json.parseDate(o.get("next_action_date").getAsString()) : new Date(Long.MAX_VALUE));
                break;
            case "opportunity_name":
                by = Comparator.comparing(o -> o.get("opportunity_title").getAsString().toLowerCase());
                break;
            default:
                by = Comparator.comparing((JsonObject o) -> Json.parseDate(o.get("date_created").getAsString())).reversed();
        }
        JsonArray stages = new JsonArray();
        for (JsonObject s : app.lists.get("stages")) {
            List<JsonObject> inStage = new ArrayList<>();
            for (JsonObject o : visibleOpportunities(app, t)) {
                if (o.get("stage_id").getAsInt() == s.get("id").getAsInt()) {
                    inStage.add(o);
                }
            }
            inStage.sort(by);
            JsonArray opportunities = new JsonArray();
            for (JsonObject o : inStage.subList(0, Math.min(Math.max(limit, 0), inStage.size()))) {
                opportunities.add(opportunityJson(app, o));
            }
            JsonObject r = new JsonObject();
            r.add("stage_id", s.get("id"));
            r.addProperty("count", inStage.size());
            r.add("opportunities", opportunities);
            stages.add(r);
        }
        JsonObject r = new JsonObject();
        r.add("stages", stages);
        return r;
    }

    /**
     * Creates (existing null) or partly updates an opportunity: only the fields sent change. A new
     * one needs a title, a contact and a stage; checked-off checklist items keep their done date.
     */
    private JsonObject saveOpportunity(AppData app, Token t, JsonObject existing, JsonObject body) throws HttpError {
        JsonObject check = app.info.getAsJsonObject("opportunityCheck");
        boolean allowed = existing == null ? check.get("can_add").getAsBoolean()
                : check.get("can_edit_all_records").getAsBoolean() || existing.get("user_id").getAsInt() == t.localUserId();
        if (!allowed) {
            throw new HttpError(403, "Not allowed");
        }
        JsonObject o = existing == null ? new JsonObject() : existing.deepCopy();
        for (String key : new String[]{"opportunity_title", "estimated_close_date", "projected_revenue_low", "projected_revenue_high",
                "next_action_notes", "next_action_date", "opportunity_notes"}) {
            if (body.has(key)) {
                o.add(key, body.get(key));
            }
        }
        // A close date is a day, kept at midnight in New York, the zone the app reads it in; the day is the one the app sent.
        if (body.has("estimated_close_date") && !body.get("estimated_close_date").isJsonNull()) {
            o.addProperty("estimated_close_date", Json.formatDate(Date.from(OffsetDateTime.parse(body.get("estimated_close_date").getAsString())
                    .toLocalDate().atStartOfDay(ZoneId.of("America/New_York")).toInstant())));
        }
        if (body.has("contact")) {
            o.addProperty("contact_id", Json.idOf(body, "contact"));
        }
        if (body.has("stage")) {
            JsonObject stage = body.getAsJsonObject("stage");
            o.add("stage_id", stage.get("id"));
            JsonObject done = o.has("checklist_done") ? o.getAsJsonObject("checklist_done") : new JsonObject();
            if (stage.has("details") && stage.get("details").isJsonObject()) {
                JsonElement items = stage.getAsJsonObject("details").get("check_list_items");
                for (JsonElement e : items == null || items.isJsonNull() ? new JsonArray() : items.getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    int instance = item.get("instance_id").getAsInt();
                    if (existing == null || instance / INSTANCE_BASE != existing.get("id").getAsInt()) {
                        throw new HttpError(400, "No such checklist item: " + instance);
                    }
                    Json.normalizeDate(item, "done_date");
                    done.add(Integer.toString(instance % INSTANCE_BASE), item.has("done_date") ? item.get("done_date") : JsonNull.INSTANCE);
                }
            }
            o.add("checklist_done", done);
        }
        Json.normalizeDate(o, "estimated_close_date");
        Json.normalizeDate(o, "next_action_date");
        if (Json.str(o, "opportunity_title") == null || Json.str(o, "opportunity_title").trim().isEmpty()) {
            throw new HttpError(400, "An opportunity needs a title");
        }
        if (!o.has("contact_id") || app.row("Contact", o.get("contact_id").getAsInt()) == null) {
            throw new HttpError(400, "An opportunity needs a contact");
        }
        if (!o.has("stage_id") || app.find("stages", o.get("stage_id").getAsInt()) == null) {
            throw new HttpError(400, "An opportunity needs a stage");
        }
        o.addProperty("last_updated", Json.now());
        if (existing == null) {
            o.addProperty("id", app.nextId("opportunities"));
            o.addProperty("user_id", t.localUserId());
            o.addProperty("date_created", Json.now());
            o.addProperty("include_in_forecast", 1);
            app.lists.get("opportunities").add(o);
        } else {
            app.lists.get("opportunities").set(app.lists.get("opportunities").indexOf(existing), o);
        }
        return opportunityJson(app, o);
    }

    // endregion

    // region orders and products

    /** Totals follow from the items (a discount is a Special line with a negative price) and the payments recorded. */
    private static JsonObject orderJson(AppData app, JsonObject order) {
        JsonObject o = order.deepCopy();
        double total = 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("order_items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            double line = Json.num(item, "price") * Math.max(1, Json.num(item, "quantity")) - Json.num(item, "discount");
            total += line;
            JsonElement productId = item.remove("product_id");
            JsonObject product = new JsonObject();
            product.add("id", productId);
            item.add("product", productId == null ? JsonNull.INSTANCE : product);
            items.add(item);
        }
        double paid = 0;
        for (JsonElement e : o.has("payments") ? o.remove("payments").getAsJsonArray() : new JsonArray()) {
            paid += Json.num(e.getAsJsonObject(), "amount");
        }
        total = Math.round(total * 100) / 100.0;
        o.add("order_items", items);
        o.addProperty("total", total);
        o.addProperty("total_paid", paid);
        o.addProperty("total_due", Math.round((total - paid) * 100) / 100.0);
        if (!o.has("refund_total")) {
            o.addProperty("refund_total", 0);
        }
        o.addProperty("status", total - paid <= 0.005 ? "PAID" : "UNPAID");
        o.add("contact", app.contactJson(o.remove("contact_id").getAsInt(), AppData.API_CONTACT));
        o.remove("signature_bytes");
        return o;
    }

    private JsonObject orders(AppData app, Map<String, List<String>> q, String path) {
        String contactId = param(q, "contact_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : app.lists.get("orders")) {
            if (contactId == null || o.get("contact_id").getAsString().equals(contactId)) {
                list.add(orderJson(app, o));
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("order_date").getAsString()).thenComparing(o -> o.get("id").getAsInt()).reversed());
        return page(app, "orders", list, q, path);
    }

    private static JsonObject payFailure(String reason, JsonObject order) {
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.addProperty("failure_reason", reason);
        r.add("order", order);
        return r;
    }

    /**
     * Takes a payment for an existing order (order_id) or for a new one built from the items: the
     * amount due is recorded as paid by cash or by card (a card needs its card id or transaction token).
     */
    private JsonObject payOrder(AppData app, JsonObject body) throws HttpError {
        int contactId = body.has("contact_id") ? body.get("contact_id").getAsInt() : 0;
        if (app.row("Contact", contactId) == null) {
            return payFailure("Contact not found", null);
        }
        String method = Json.str(body, "payment_method_type");
        if (!"cash".equals(method) && !"credit card".equals(method)) {
            return payFailure("Unsupported payment method", null);
        }
        // A swiped or typed card comes as its tokenized card id, a chip card also with its transaction token.
        if (method.equals("credit card") && Json.str(body, "payment_method_id") == null
                && (Json.str(body, "payment_method_transaction_token") == null || Json.str(body, "payment_method_transaction_token").isEmpty())) {
            return payFailure("The card was not authorized", null);
        }
        JsonObject order;
        if (body.has("order_id") && !body.get("order_id").isJsonNull()) {
            order = app.find("orders", body.get("order_id").getAsInt());
            if (order == null) {
                return payFailure("Order not found", null);
            }
            if (orderJson(app, order).get("status").getAsString().equals("PAID")) {
                return payFailure("The order is already paid", orderJson(app, order));
            }
        } else {
            JsonArray sent = body.has("order_items") ? body.getAsJsonArray("order_items") : new JsonArray();
            if (sent.size() == 0) {
                return payFailure("The order has no items", null);
            }
            order = new JsonObject();
            order.addProperty("id", app.nextId("orders"));
            JsonArray items = new JsonArray();
            for (JsonElement e : sent) {
                JsonObject in = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", app.nextId("order_items"));
                item.addProperty("creation_date", Json.now());
                String type = Json.str(in, "type");
                // Stored as the seeded orders are: a discount is a Special line that takes its amount off,
                // and a line sent without a name (discount, tax, tip) is named after its type.
                boolean discount = "Discount".equals(type);
                item.addProperty("type", discount ? "Special" : type);
                item.add("name", Json.str(in, "name") != null ? in.get("name") : new JsonPrimitive(type));
                item.add("description", in.get("description"));
                item.addProperty("quantity", in.has("quantity") && !in.get("quantity").isJsonNull() ? in.get("quantity").getAsInt() : 1);
                item.addProperty("price", discount ? -Json.num(in, "price") : Json.num(in, "price"));
                item.addProperty("cost", 0);
                item.addProperty("discount", 0);
                if (in.has("product_id") && !in.get("product_id").isJsonNull()) {
                    JsonObject product = app.find("products", in.get("product_id").getAsInt());
                    if (product == null) {
                        return payFailure("Product " + in.get("product_id") + " not found", null);
                    }
                    if (Json.str(in, "subscription_plan_id") != null && !hasPlan(product, in.get("subscription_plan_id").getAsInt())) {
                        return payFailure("Subscription plan " + in.get("subscription_plan_id") + " not found", null);
                    }
                    item.add("product_id", in.get("product_id"));
                }
                items.add(item);
            }
            order.addProperty("title", Json.str(body, "title"));
            order.addProperty("contact_id", contactId);
            order.addProperty("order_date", Json.now());
            order.addProperty("creation_date", Json.now());
            order.add("order_items", items);
            order.add("payments", new JsonArray());
            app.lists.get("orders").add(order);
        }
        // Unlike a live payment service, no card is charged: the whole amount due is recorded as
        // one payment, and the card id and transaction token are stored as sent.
        JsonObject payment = new JsonObject();
        payment.addProperty("amount", orderJson(app, order).get("total_due").getAsDouble());
        payment.addProperty("method", method);
        payment.add("card_id", body.get("payment_method_id"));
        payment.add("transaction_token", body.get("payment_method_transaction_token"));
        payment.addProperty("date", Json.now());
        if (!order.has("payments")) {
            order.add("payments", new JsonArray());
        }
        order.getAsJsonArray("payments").add(payment);
        order.addProperty("modification_date", Json.now());
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.add("order", orderJson(app, order));
        return r;
    }

    private static boolean hasPlan(JsonObject product, int planId) {
        for (JsonElement plan : product.getAsJsonArray("subscription_plans")) {
            if (plan.getAsJsonObject().get("id").getAsInt() == planId) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the uploaded signature's size with the order; the body must hold a file part. */
    private static JsonObject signature(AppData app, JsonObject order, byte[] body) throws HttpError {
        if (!new String(body, StandardCharsets.ISO_8859_1).contains("name=\"file\"")) {
            throw new HttpError(400, "No signature file");
        }
        order.addProperty("signature_bytes", body.length);
        order.addProperty("modification_date", Json.now());
        return orderJson(app, order);
    }

    private JsonObject searchProducts(AppData app, Map<String, List<String>> q, String path) {
        boolean onlyActive = "1".equals(param(q, "active"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : app.lists.get("products")) {
            if (!onlyActive || p.get("active").getAsBoolean()) {
                list.add(p);
            }
        }
        return page(app, "products", list, q, path);
    }

    // endregion

    // region cards and devices

    private static void ownCardsQuery(Token t, Map<String, List<String>> q) throws HttpError {
        if (!t.app.name().equals(param(q, "appName")) || !String.valueOf(t.casGlobalId()).equals(param(q, "bridevanUserId"))) {
            throw new HttpError(403, "Cards of another user or app");
        }
    }

    private static List<JsonObject> ownCards(AppData app, Token t) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : app.lists.get("cards")) {
            if (c.get("bridevanUserId").getAsLong() == t.casGlobalId()) {
                list.add(c);
            }
        }
        return list;
    }

    private static JsonObject ownCard(AppData app, Token t, String path) throws HttpError {
        JsonObject card = app.find("cards", Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
        if (card == null || card.get("bridevanUserId").getAsLong() != t.casGlobalId()) {
            throw new HttpError(404, "Not found");
        }
        return card;
    }

    /**
     * Queues a card image for transcription. Needs the caller's app and user and a base64 image;
     * past the app's monthly allowance it answers 429.
     */
    private static JsonObject requestCard(AppData app, Token t, JsonObject body) throws HttpError {
        String image = Json.str(body, "base64EncodedImage");
        if (!app.name().equals(Json.str(body, "appName")) || !String.valueOf(t.casGlobalId()).equals(Json.str(body, "bridevanUserId"))) {
            throw new HttpError(403, "Cards of another user or app");
        }
        if (image == null || image.isEmpty()) {
            throw new HttpError(400, "No card image");
        }
        // The decoded image is discarded, unlike in a live transcription service; decoding only
        // makes malformed base64 fail with an IllegalArgumentException.
        Base64.getMimeDecoder().decode(image);
        String month = Json.now().substring(0, 7);
        int thisMonth = 0;
        for (JsonObject c : ownCards(app, t)) {
            thisMonth += c.get("createdAt").getAsString().startsWith(month) ? 1 : 0;
        }
        if (thisMonth >= app.info.get("cardMonthlyLimit").getAsInt()) {
            throw new HttpError(429, "Monthly transcription limit reached");
        }
        JsonObject card = new JsonObject();
        int id = app.nextId("cards");
        card.addProperty("id", id);
        card.addProperty("bridevanUserId", t.casGlobalId());
        card.addProperty("appName", app.name());
        card.addProperty("deviceId", body.has("deviceId") ? body.get("deviceId").getAsLong() : 0);
        card.addProperty("status", "REQUESTED");
        card.addProperty("queued", true);
        card.addProperty("estimatedWaitTimeMinutes", 5);
        card.addProperty("actualWaitTimeMinutes", 0);
        card.addProperty("cardVerificationType", Json.str(body, "verificationLevel"));
        card.addProperty("webhookAttempts", 0);
        card.addProperty("fullContactId", "card-" + app.name() + "-" + id);
        card.addProperty("createdAt", Json.now());
        card.addProperty("updatedAt", Json.now());
        app.lists.get("cards").add(card);
        return card;
    }

    /**
     * A requested card is transcribed by the time it is read again: it gets the next business
     * card from the seed's transcriptions and turns PROCESSED.
     */
    private JsonObject transcribe(AppData app, JsonObject card) {
        if (card.get("status").getAsString().equals("REQUESTED")) {
            JsonArray pool = server.transcriptions();
            // The contact does not come from the card image as a real transcription would: it is
            // taken from the seeded pool by card id, so card 1 gets entry 0 and a card whose id is
            // the pool size plus 1 wraps back to entry 0, and it is ready on the first read.
            JsonObject contact = pool.get((card.get("id").getAsInt() - 1) % pool.size()).getAsJsonObject().deepCopy();
            contact.addProperty("fullName", Json.str(contact, "givenName") + " " + Json.str(contact, "familyName"));
            card.add("contact", contact);
            card.add("fullName", contact.get("fullName"));
            card.add("firstName", contact.get("givenName"));
            card.addProperty("status", "PROCESSED");
            card.addProperty("queued", false);
            card.addProperty("actualWaitTimeMinutes", 1);
            card.addProperty("updatedAt", Json.now());
        }
        return card;
    }

    /** One device per push token: registering the same token again keeps its id. */
    private static JsonObject registerDevice(AppData app, JsonObject body) throws HttpError {
        String token = Json.str(body, "token");
        if (token == null || token.isEmpty()) {
            throw new HttpError(400, "No push token");
        }
        JsonObject device = null;
        for (JsonObject d : app.lists.get("devices")) {
            if (token.equals(Json.str(d, "token"))) {
                device = d;
            }
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("id", app.nextId("devices"));
            app.lists.get("devices").add(device);
        }
        for (String key : new String[]{"token", "appName", "deviceType", "globalUserId", "email"}) {
            device.add(key, body.get(key));
        }
        JsonObject r = new JsonObject();
        r.add("deviceId", device.get("id"));
        return r;
    }

    // endregion
}
