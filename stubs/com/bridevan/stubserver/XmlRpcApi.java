// Stand-in for the backend's XML-RPC API (ContactService, DataService, APIEmailService) over the app's tables.
package com.bridevan.stubserver;

import com.bridevan.stubserver.StubServer.Token;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Decodes an XML-RPC methodCall, runs the named method against the token's app tables and encodes
 * the result; a Fault, a RuntimeException or a ParseException becomes a fault reply whose
 * faultCode is 1.
 */
final class XmlRpcApi {

    /** A fault reply: the client throws it as an XML-RPC fault with this text. */
    static final class Fault extends Exception {
        Fault(String message) {
            super(message);
        }
    }

    /** Parses a methodCall, runs it against the token's app and writes the methodResponse. */
    String handle(Token token, byte[] body) {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><methodResponse>");
        try {
            Element call = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(body)).getDocumentElement();
            String method = null;
            List<Object> params = new ArrayList<>();
            for (Element e : children(call)) {
                if (e.getTagName().equals("methodName")) {
                    method = e.getTextContent().trim();
                } else if (e.getTagName().equals("params")) {
                    for (Element param : children(e)) {
                        params.add(value(children(param).get(0)));
                    }
                }
            }
            Object result = call(token, method, params.toArray());
            out.append("<params><param>");
            write(out, result);
            out.append("</param></params>");
        } catch (Fault | RuntimeException | ParseException e) {
            Map<String, Object> fault = new LinkedHashMap<>();
            fault.put("faultCode", 1);
            fault.put("faultString", e instanceof Fault ? e.getMessage() : "[InvalidParameter] " + e);
            out.append("<fault>");
            write(out, fault);
            out.append("</fault>");
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return out.append("</methodResponse>").toString();
    }

    // region methods

    @SuppressWarnings("unchecked")
    private Object call(Token token, String method, Object[] p) throws Fault {
        AppData app = token.app;
        switch (String.valueOf(method)) {
            case "ContactService.load":
                return fields(existing(app, "Contact", p[1]), (Object[]) p[2]);
            case "ContactService.addWithDupCheck":
                return addWithDupCheck(app, (Map<String, Object>) p[1], (String) p[2]);
            case "ContactService.findByNameOrEmail":
                // Each word starts a name part: "Mar Chen%" finds Maria Chen.
                Pattern name = like(String.valueOf(p[1]).replace(" ", "% "));
                return find(app, p, c -> Stream.of(text(c, "FirstName"), text(c, "LastName"), text(c, "FirstName") + " " + text(c, "LastName"),
                        text(c, "Email")).anyMatch(s -> name.matcher(s).matches()));
            case "ContactService.findByPhone":
                String digits = String.valueOf(p[1]).replaceAll("\\D", "");
                return find(app, p, c -> !digits.isEmpty() && c.entrySet().stream().anyMatch(f -> f.getKey().matches("Phone\\d")
                        && String.valueOf(f.getValue()).replaceAll("\\D", "").contains(digits)));
            case "ContactService.addToGroup":
                return addToGroup(app, p[1], p[2]);
            case "DataService.add":
                if ("User".equals(p[1]) || !app.tables.containsKey(String.valueOf(p[1]))) {
                    throw new Fault("[InvalidTable] Cannot add to table " + p[1]);
                }
                return add(app, (String) p[1], (Map<String, Object>) p[2]);
            case "DataService.update":
                Map<String, Object> row = existing(app, (String) p[1], p[2]);
                row.putAll(values((Map<String, Object>) p[3]));
                row.put("LastUpdated", new Date());
                return row.get("Id");
            case "DataService.load":
                return fields(existing(app, (String) p[1], p[2]), (Object[]) p[3]);
            case "DataService.query":
                return query(app, (String) p[1], Json.toInt(p[2]), Json.toInt(p[3]), (Map<String, Object>) p[4], (Object[]) p[5],
                        p.length > 6 ? (String) p[6] : null, p.length <= 7 || Boolean.TRUE.equals(p[7]));
            case "DataService.findByField":
                return query(app, (String) p[1], Json.toInt(p[2]), Json.toInt(p[3]), Map.of((String) p[4], p[5]), (Object[]) p[6], null, true);
            case "DataService.getUserInfo":
                Map<String, Object> user = app.row("User", token.localUserId());
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("localUserId", token.localUserId());
                info.put("globalUserId", String.valueOf(token.casGlobalId()));
                info.put("displayName", user.get("FirstName") + " " + user.get("LastName"));
                info.put("casUsername", token.user.get("username").getAsString());
                info.put("appAlias", app.info.get("appAlias").getAsString());
                info.put("appUrl", app.info.get("appUrl").getAsString());
                return info;
            case "APIEmailService.optIn":
            case "APIEmailService.optOut":
                return optStatus(app, String.valueOf(p[1]), method.endsWith("In"), String.valueOf(p[2]));
            case "APIEmailService.sendEmail":
                return sendEmail(app, token, (Object[]) p[1], String.valueOf(p[8]), String.valueOf(p[9]));
            default:
                throw new Fault("[NoSuchMethod] No method matching " + method);
        }
    }

    private static String text(Map<String, Object> row, String field) {
        return Objects.toString(row.get(field), "");
    }

    private static Map<String, Object> existing(AppData app, String table, Object id) throws Fault {
        Map<String, Object> row = app.row(table, id);
        if (row == null) {
            throw new Fault("[RecordNotFound] Record " + id + " was not found in " + table);
        }
        return row;
    }

    /** Adds a row with a new Id; the server stamps its creation and update dates. */
    private static int add(AppData app, String table, Map<String, Object> values) {
        Map<String, Object> row = new LinkedHashMap<>(values(values));
        int id = app.nextId(table);
        row.put("Id", id);
        row.put("DateCreated", new Date());
        row.put("CreationDate", new Date());
        row.put("LastUpdated", new Date());
        app.tables.get(table).add(row);
        return id;
    }

    /**
     * Returns the contact with the same email (and for "EmailAndName" the same first and last
     * name), updated with the values sent (it keeps those sent empty), or adds a new contact.
     */
    private static int addWithDupCheck(AppData app, Map<String, Object> values, String checkType) {
        String email = String.valueOf(values.get("Email"));
        for (Map<String, Object> c : app.tables.get("Contact")) {
            boolean same = values.get("Email") != null && email.equalsIgnoreCase(String.valueOf(c.get("Email")));
            if (same && checkType.contains("Name")) {
                same = String.valueOf(values.get("FirstName")).equalsIgnoreCase(String.valueOf(c.get("FirstName")))
                        && String.valueOf(values.get("LastName")).equalsIgnoreCase(String.valueOf(c.get("LastName")));
            }
            if (same) {
                values(values).forEach((field, value) -> {
                    if (value != null) {
                        c.put(field, value);
                    }
                });
                c.put("LastUpdated", new Date());
                return Json.toInt(c.get("Id"));
            }
        }
        return add(app, "Contact", values);
    }

    private static boolean addToGroup(AppData app, Object contactId, Object groupId) throws Fault {
        existing(app, "Contact", contactId);
        Map<String, Object> group = existing(app, "ContactGroup", groupId);
        for (Map<String, Object> a : app.tables.get("ContactGroupAssign")) {
            if (String.valueOf(a.get("ContactId")).equals(String.valueOf(contactId)) && String.valueOf(a.get("GroupId")).equals(String.valueOf(groupId))) {
                return true;
            }
        }
        Map<String, Object> assign = new LinkedHashMap<>();
        assign.put("ContactId", Json.toInt(contactId));
        assign.put("GroupId", Json.toInt(groupId));
        assign.put("ContactGroup", group.get("GroupName"));
        add(app, "ContactGroupAssign", assign);
        return true;
    }

    /** Opt-in or opt-out of an email address; false when the text is no email address. */
    private static boolean optStatus(AppData app, String email, boolean optIn, String reason) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return false;
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("Email", email);
        status.put("Type", optIn ? "Opted In" : "Opted Out");
        status.put("Reason", reason);
        app.tables.computeIfAbsent("EmailAddStatus", t -> new ArrayList<>()).add(status);
        return true;
    }

    /** Records the sent email in each contact's history; false when a contact does not exist. */
    private static boolean sendEmail(AppData app, Token token, Object[] contactIds, String subject, String content) {
        // No mail goes out: unlike a real sendEmail, this stub only adds one ContactAction row per
        // contact. It checks every id before adding any row, so an unknown id leaves the history
        // unchanged.
        for (Object id : contactIds) {
            if (app.row("Contact", id) == null) {
                return false;
            }
        }
        for (Object id : contactIds) {
            Map<String, Object> email = new LinkedHashMap<>();
            email.put("ContactId", Json.toInt(id));
            email.put("ObjectType", "Email");
            email.put("ActionDescription", subject);
            email.put("CreationNotes", content);
            email.put("UserID", token.localUserId());
            add(app, "ContactAction", email);
        }
        return true;
    }

    /** The contact searches share their tail: fields (the Id comes with each), order fields, ascending, limit, page. */
    private static Object[] find(AppData app, Object[] p, Predicate<Map<String, Object>> match) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : app.tables.get("Contact")) {
            if (match.test(c)) {
                rows.add(c);
            }
        }
        Object[] order = (Object[]) p[3];
        Object[] fields = Stream.concat(Stream.of("Id"), Arrays.stream((Object[]) p[2])).distinct().toArray();
        return page(rows, order.length > 0 ? (String) order[0] : null, Boolean.TRUE.equals(p[4]), Json.toInt(p[5]), Json.toInt(p[6]), fields);
    }

    /**
     * Rows matching every criterion: a list matches any of its values, text with % is a
     * case-insensitive wildcard pattern, anything else must be equal.
     */
    private static Object[] query(AppData app, String table, int limit, int page, Map<String, Object> criteria,
                                  Object[] fields, String orderBy, boolean ascending) throws Fault {
        if (!app.tables.containsKey(table)) {
            throw new Fault("[InvalidTable] No table " + table);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : app.tables.get(table)) {
            boolean all = true;
            for (Map.Entry<String, Object> c : criteria.entrySet()) {
                Object want = c.getValue();
                String have = String.valueOf(row.get(c.getKey()));
                if (want instanceof Object[]) {
                    all &= Arrays.stream((Object[]) want).anyMatch(w -> String.valueOf(w).equals(have));
                } else if (want instanceof String && ((String) want).contains("%")) {
                    all &= row.get(c.getKey()) != null && like((String) want).matcher(have).matches();
                } else {
                    all &= String.valueOf(want).equals(have);
                }
            }
            if (all) {
                rows.add(row);
            }
        }
        return page(rows, orderBy, ascending, limit, page, fields);
    }

    private static Object[] page(List<Map<String, Object>> rows, String orderBy, boolean ascending, int limit, int page, Object[] fields) {
        if (orderBy != null) {
            Comparator<Map<String, Object>> c = Comparator.comparing(r -> sortKey(r.get(orderBy)));
            rows.sort(ascending ? c : c.reversed());
        }
        limit = limit > 0 ? Math.min(limit, 1000) : 1000;
        List<Object> out = new ArrayList<>();
        for (int i = page * limit; i < Math.min(rows.size(), (page + 1) * limit); i++) {
            out.add(fields(rows.get(i), fields));
        }
        return out.toArray();
    }

    /** Numbers and dates sort by value, text without case; rows lacking the field come first. */
    private static String sortKey(Object v) {
        if (v instanceof Number) {
            return String.format("%020.4f", ((Number) v).doubleValue() + 1e12);
        }
        return v instanceof Date ? String.format("%020d", ((Date) v).getTime()) : v == null ? "" : v.toString().toLowerCase();
    }

    private static Pattern like(String pattern) {
        String[] parts = pattern.split("%", -1);
        StringBuilder regex = new StringBuilder(Pattern.quote(parts[0]));
        for (int i = 1; i < parts.length; i++) {
            regex.append(".*").append(Pattern.quote(parts[i]));
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }

    private static Map<String, Object> fields(Map<String, Object> row, Object[] fields) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Object f : fields == null ? row.keySet().toArray() : fields) {
            if (row.get(f) != null) {
                out.put((String) f, row.get(f));
            }
        }
        return out;
    }

    /**
     * Values sent as text in the app's "yyyyMMddTHH:mm:ss" (Eastern time) form are stored as dates.
     * The app sends an empty text for each field left empty: that is no value (null).
     */
    private static Map<String, Object> values(Map<String, Object> values) {
        Map<String, Object> out = new HashMap<>(values);
        for (Map.Entry<String, Object> e : out.entrySet()) {
            if ("".equals(e.getValue())) {
                e.setValue(null);
            } else if (e.getValue() instanceof String && ((String) e.getValue()).matches("\\d{8}T\\d\\d:\\d\\d:\\d\\d")) {
                e.setValue(eastern().parse((String) e.getValue(), new ParsePosition(0)));
            }
        }
        return out;
    }

    // endregion

    // region XML-RPC encoding

    /** The app's client reads and writes dateTime values, and date text, in the "EST" zone. */
    private static SimpleDateFormat eastern() {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("EST"));
        return f;
    }

    private static List<Element> children(Node node) {
        List<Element> list = new ArrayList<>();
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static Object value(Element value) throws ParseException {
        List<Element> typed = children(value);
        if (typed.isEmpty()) {
            return value.getTextContent();
        }
        Element t = typed.get(0);
        String text = t.getTextContent().trim();
        switch (t.getTagName().replaceFirst(".*:", "")) {
            case "i4":
            case "int":
                return Integer.valueOf(text);
            case "i8":
                return Long.valueOf(text);
            case "boolean":
                return "1".equals(text);
            case "double":
                return Double.valueOf(text);
            case "dateTime.iso8601":
                return eastern().parse(text);
            case "base64":
                return Base64.getMimeDecoder().decode(text);
            case "nil":
                return null;
            case "struct":
                Map<String, Object> map = new LinkedHashMap<>();
                for (Element member : children(t)) {
                    List<Element> nv = children(member);
                    map.put(nv.get(0).getTextContent().trim(), value(nv.get(1)));
                }
                return map;
            case "array":
                List<Object> list = new ArrayList<>();
                for (Element v : children(children(t).get(0))) {
                    list.add(value(v));
                }
                return list.toArray();
            default:
                return t.getTextContent();
        }
    }

    /** Writes a value in the types the app's client reads (a Long as i8); null struct members are left out. */
    private static void write(StringBuilder sb, Object o) {
        sb.append("<value>");
        if (o instanceof Integer || o instanceof Short) {
            sb.append("<i4>").append(o).append("</i4>");
        } else if (o instanceof Long) {
            sb.append("<i8>").append(o).append("</i8>");
        } else if (o instanceof Boolean) {
            sb.append("<boolean>").append((Boolean) o ? 1 : 0).append("</boolean>");
        } else if (o instanceof Number) {
            sb.append("<double>").append(((Number) o).doubleValue()).append("</double>");
        } else if (o instanceof Date) {
            sb.append("<dateTime.iso8601>").append(eastern().format((Date) o)).append("</dateTime.iso8601>");
        } else if (o instanceof Map) {
            sb.append("<struct>");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (e.getValue() != null) {
                    sb.append("<member><name>").append(escape(e.getKey().toString())).append("</name>");
                    write(sb, e.getValue());
                    sb.append("</member>");
                }
            }
            sb.append("</struct>");
        } else if (o instanceof Object[] || o instanceof Collection) {
            sb.append("<array><data>");
            for (Object item : o instanceof Object[] ? Arrays.asList((Object[]) o) : (Collection<?>) o) {
                write(sb, item);
            }
            sb.append("</data></array>");
        } else {
            sb.append("<string>").append(escape(String.valueOf(o))).append("</string>");
        }
        sb.append("</value>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // endregion
}
