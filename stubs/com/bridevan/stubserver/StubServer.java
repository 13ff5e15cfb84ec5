// Stand-in for the app's backend (CAS sign-in, OAuth tokens, REST, XML-RPC and card API), in memory on localhost.
package com.bridevan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, on one port: POST /cas/login (sign-in), POST /oauth/token (password and refresh grants),
 * POST /crm/xmlrpc (XML-RPC), /cards-api/... (card and device API) and the REST API at the root.
 */
public class StubServer {

    public static final Path DEFAULT_SEED = Paths.get("stubs/com/bridevan/stubserver/seed.json");
    static final String CRM = "crm";
    static final String CARD_READER_API = "cardReaderApi";

    /** One issued token pair: whose it is, for which app and service, until when. */
    static final class Token {
        String access;
        String refresh;
        JsonObject user;
        AppData app;
        String service;
        long expires;

        long casGlobalId() {
            return user.get("casGlobalId").getAsLong();
        }

        int localUserId() {
            return app.localUserId(casGlobalId());
        }
    }

    /** An error reply: the status and the JSON body the client reads. */
    static final class HttpError extends Exception {
        final int status;
        final JsonObject body = new JsonObject();

        HttpError(int status, String message) {
            super(message);
            this.status = status;
            body.addProperty("message", message);
        }
    }

    private final JsonObject seed;
    private final Map<String, AppData> apps = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final RestApi rest = new RestApi(this);
    private final XmlRpcApi xmlRpc = new XmlRpcApi();
    /** Requests run one at a time, under a lock of their own: not the one start() and stop() take. */
    private final Object lock = new Object();
    private HttpServer http;

    public StubServer() throws IOException {
        this(DEFAULT_SEED);
    }

    public StubServer(Path seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement app : seed.getAsJsonArray("apps")) {
            AppData data = new AppData(app.getAsJsonObject());
            apps.put(data.name(), data);
        }
    }

    /** Starts on localhost; port 0 takes a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** What the server holds now in one of an app's REST collections ("devices", "installs", ...). */
    public List<JsonObject> collection(String app, String name) {
        synchronized (lock) {
            return new ArrayList<>(apps.get(app).lists.get(name));
        }
    }

    /** For example http://localhost:8089; the app's URL settings are this plus the paths above. */
    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    /** Port from the argument, else from the app's cas_url setting in config.xml. */
    public static void main(String[] args) throws IOException {
        int port;
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else {
            String config = new String(Files.readAllBytes(Paths.get("src/main/res/values/config.xml")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("name=\"cas_url\">http://localhost:(\\d+)").matcher(config);
            port = m.find() ? Integer.parseInt(m.group(1)) : 0;
        }
        StubServer server = new StubServer();
        server.start(port);
        System.out.println("Stand-in backend on " + server.baseUrl() + " (Ctrl-C stops it)");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        Object reply;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            synchronized (lock) {
                if (path.equals("/cas/login")) {
                    reply = casLogin(form(body));
                } else if (path.equals("/cas/forgot")) {
                    // Unlike the real sign-in service, which offers a password reset at this path,
                    // the stub answers every request here with a fixed plain-text notice and
                    // ignores the request body.
                    type = "text/plain; charset=utf-8";
                    reply = "Password reset is not offered by the stand-in backend; sign in with the seeded credentials.";
                } else if (path.equals("/oauth/token")) {
                    reply = oauthToken(form(body), ex.getRequestHeaders().getFirst("Authorization"));
                } else if (path.equals("/crm/xmlrpc")) {
                    type = "text/xml; charset=utf-8";
                    Token token = authorize(ex, CRM);
                    reply = token == null ? null : xmlRpc.handle(token, body);
                } else if (path.startsWith("/cards-api/")) {
                    reply = rest.card(ex.getRequestMethod(), path.substring("/cards-api/".length()), query(ex),
                            jsonBody(body), requireToken(ex, CARD_READER_API));
                } else {
                    reply = rest.crm(ex.getRequestMethod(), path.substring(1), query(ex), body,
                            requireToken(ex, CRM));
                }
            }
            if (reply == null) {
                status = 401;
                reply = "";
            }
        } catch (HttpError e) {
            status = e.status;
            reply = e.body;
        } catch (RuntimeException e) {
            status = 400;
            reply = new HttpError(400, "Bad request: " + e).body;
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** What the server holds now in one of an app's XML-RPC tables ("Contact", "ContactAction", ...). */
    public List<Map<String, Object>> table(String app, String name) {
        synchronized (lock) {
            return new ArrayList<>(apps.get(app).tables.getOrDefault(name, new ArrayList<>()));
        }
    }

    /** Business cards the stand-in transcriber hands out in turn, one per uploaded card image. */
    JsonArray transcriptions() {
        return seed.getAsJsonArray("transcriptions");
    }

    // region CAS and OAuth

    private JsonObject findUser(String username, String password) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("username").getAsString().equalsIgnoreCase(String.valueOf(username))
                    && u.get("password").getAsString().equals(password)) {
                return u;
            }
        }
        return null;
    }

    /**
     * The signed-in user with the apps linked to the account, or 401 with message and code (the
     * app counts "login.failed" and a digit as wrong credentials).
     */
    private JsonObject casLogin(Map<String, String> form) throws HttpError {
        JsonObject user = findUser(form.get("username"), form.get("password"));
        if (user == null) {
            HttpError e = new HttpError(401, "Invalid username or password.");
            e.body.addProperty("code", "login.failed1");
            throw e;
        }
        JsonObject r = new JsonObject();
        for (String key : new String[]{"casGlobalId", "firstName", "lastName", "username"}) {
            r.add(key, user.get(key));
        }
        r.addProperty("displayName", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
        JsonArray linked = new JsonArray();
        for (JsonElement name : user.getAsJsonArray("apps")) {
            JsonObject info = apps.get(name.getAsString()).info;
            JsonObject app = new JsonObject();
            for (String key : new String[]{"appName", "appAlias", "appType", "appUrl"}) {
                app.add(key, info.get(key));
            }
            app.add("appUsername", user.get("username"));
            linked.add(app);
        }
        r.add("linkedApps", linked);
        return r;
    }

    private JsonObject oauthToken(Map<String, String> form, String authorization) throws HttpError {
        JsonObject client = seed.getAsJsonObject("oauthClient");
        String clientPair = client.get("id").getAsString() + ":" + client.get("secret").getAsString();
        String grant = form.get("grant_type");
        String service = form.get("service_name");
        Token token = new Token();
        if ("password".equals(grant)) {
            String basic = authorization != null && authorization.startsWith("Basic ") ? authorization.substring(6).trim() : "";
            if (!clientPair.equals(new String(Base64.getUrlDecoder().decode(basic.replace('+', '-').replace('/', '_')), StandardCharsets.UTF_8))) {
                throw oauthError(401, "invalid_client");
            }
            token.user = findUser(form.get("username"), form.get("password"));
            if (token.user == null) {
                throw oauthError(400, "invalid_grant");
            }
            // The scope is "|" and the app's URL without its https:// prefix.
            String scope = String.valueOf(form.get("scope"));
            for (JsonElement name : token.user.getAsJsonArray("apps")) {
                AppData app = apps.get(name.getAsString());
                if (scope.equals("|" + app.info.get("appUrl").getAsString().replace("https://", ""))) {
                    token.app = app;
                }
            }
            if (token.app == null) {
                throw oauthError(400, "invalid_scope");
            }
            token.service = service;
        } else if ("refresh_token".equals(grant)) {
            if (!clientPair.equals(form.get("client_id") + ":" + form.get("client_secret"))) {
                throw oauthError(401, "invalid_client");
            }
            Token old = refreshTokens.get(form.get("refresh_token"));
            if (old == null || !old.service.equals(service)) {
                throw oauthError(400, "invalid_grant");
            }
            refreshTokens.remove(old.refresh);
            accessTokens.remove(old.access);
            token.user = old.user;
            token.app = old.app;
            token.service = old.service;
        } else {
            throw oauthError(400, "unsupported_grant_type");
        }
        if (!CRM.equals(token.service) && !CARD_READER_API.equals(token.service)) {
            throw oauthError(400, "invalid_request");
        }
        int lifetime = seed.get("tokenLifetimeSeconds").getAsInt();
        token.access = UUID.randomUUID().toString();
        token.refresh = UUID.randomUUID().toString();
        token.expires = System.currentTimeMillis() + lifetime * 1000L;
        accessTokens.put(token.access, token);
        refreshTokens.put(token.refresh, token);
        JsonObject r = new JsonObject();
        r.addProperty("access_token", token.access);
        r.addProperty("token_type", "bearer");
        r.addProperty("expires_in", lifetime);
        r.addProperty("refresh_token", token.refresh);
        r.addProperty("scope", form.get("scope"));
        return r;
    }

    private static HttpError oauthError(int status, String error) {
        HttpError e = new HttpError(status, error);
        e.body.addProperty("error", error);
        return e;
    }

    /** The live token of the request for the service, from the Bearer header or access_token. */
    private Token authorize(HttpExchange ex, String service) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String value = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : query(ex).getOrDefault("access_token", List.of("")).get(0);
        Token token = accessTokens.get(value);
        boolean valid = token != null && token.service.equals(service) && token.expires > System.currentTimeMillis();
        return valid ? token : null;
    }

    private Token requireToken(HttpExchange ex, String service) throws HttpError {
        Token token = authorize(ex, service);
        if (token == null) {
            throw oauthError(401, "invalid_token");
        }
        return token;
    }

    // endregion

    // region request parsing

    private static Map<String, String> form(byte[] body) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, List<String>> e : params(new String(body, StandardCharsets.UTF_8)).entrySet()) {
            map.put(e.getKey(), e.getValue().get(0));
        }
        return map;
    }

    private static Map<String, List<String>> query(HttpExchange ex) {
        return params(ex.getRequestURI().getRawQuery());
    }

    private static Map<String, List<String>> params(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        return map;
    }

    private static JsonElement jsonBody(byte[] body) {
        return body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    // endregion
}
