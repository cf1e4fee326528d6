/*
 * Stand-in for the app's backend servers on this machine: a small HTTP server (the JDK's com.sun.net.httpserver) that
 * keeps its state in memory and answers from it. The app reaches it through the system property smarthome.backend.
 * Endpoints are the route table ROUTES ("METHOD /path", a {name} segment matches any one segment); each *Routes
 * class adds its own there by register(ROUTES). A handler's byte[] answer is sent as a PNG, a URI answer as a redirect there. Every request is logged on stdout and kept in REQUESTS.
 * Not part of the app: compiled with the test sources (see pom.xml).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {

    /**
     * One request: method, path, query and {name} path parameters, the JSON body (JsonNull when there is none) and the
     * headers.
     */
    public record Request(String method, String path, Map<String, String> query, Map<String, String> params,
                          JsonElement body, Headers headers) {
    }

    /** An answer with a status other than 200, and any headers of its own. */
    public record Response(int status, Object body, Map<String, String> headers) {
        public Response(int status, Object body) {
            this(status, body, Map.of());
        }
    }

    /** Answers a request with an object Gson writes as the JSON body, or a Response. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    public static final Map<String, Handler> ROUTES = new LinkedHashMap<>();

    static {
        ROUTES.put("POST /api/mh-entrypoint/mobile/v1/entrypoint", BackendServer::entrypoint);
        ROUTES.put("GET /public/v1/app/versions/last", BackendServer::lastAppVersion);
        ROUTES.put("POST /rest/v1/events/statuses", BackendServer::eventsStatuses);
        AuthRoutes.register(ROUTES);
        OldDevicesRoutes.register(ROUTES);
        SideRoutes.register(ROUTES);
        OldActivationRoutes.register(ROUTES);
        HomeRoutes.register(ROUTES);
        DevicesRoutes.register(ROUTES);
        MoneyRoutes.register(ROUTES);
        OldAuthRoutes.register(ROUTES);
        KeysRoutes.register(ROUTES);
        ChatRoutes.register(ROUTES);
        SupportRoutes.register(ROUTES);
        ManagementCompanyRoutes.register(ROUTES);
        UpdateRoutes.register(ROUTES);
        OldCameraSettingsRoutes.register(ROUTES);
        EventSocket.register(ROUTES);
    }

    // ---- state

    /** An update the entrypoint offers ("HARD" or "SOFT") to app versions whose code is below minVersionCode. */
    public record UpdateBanner(String type, int minVersionCode, String details, List<Market> markets) {
    }

    public record Market(String name, String url) {
    }

    /** A published app version, as the app-version check answers it; appId is the app's number on the server. */
    public record Release(int appId, String version, String createdAt) {
    }

    /** null: no update is offered. */
    public static volatile UpdateBanner updateBanner;
    /** The latest release by "platform/appId" (appId as the app sends it, e.g. "Android/ERTH"). */
    public static final Map<String, Release> RELEASES = new ConcurrentHashMap<>();
    /** How long the domains the entrypoint hands out stay valid. */
    public static volatile long domainsLifetimeMillis = 24 * 60 * 60 * 1000L;
    /** Event delivery statuses the app has sent, oldest first (their JSON objects). */
    public static final List<JsonElement> EVENT_STATUSES = new CopyOnWriteArrayList<>();
    /** Log lines of the requests served, oldest first. */
    public static final List<String> REQUESTS = new CopyOnWriteArrayList<>();

    // ---- endpoints

    /** The entrypoint sync; with ?params=MOBILE_URL only the domains. */
    static Object entrypoint(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (!"MOBILE_URL".equals(request.query().get("params"))) {
            int versionCode = request.body().getAsJsonObject().get("appVersionCode").getAsInt();
            UpdateBanner banner = updateBanner;
            Map<String, Object> update = null;
            if (banner != null && versionCode < banner.minVersionCode()) {
                update = new LinkedHashMap<>();
                update.put("type", banner.type());
                update.put("details", banner.details());
                update.put("markets", banner.markets());
            }
            data.put("UPDATE_BANNER", update);
        }
        String host = "127.0.0.1:" + port() + "/";
        Map<String, Object> domain = new LinkedHashMap<>();
        domain.put("backend", host);
        domain.put("genesys", host);
        domain.put("stomp", host);
        domain.put("expiredAt", System.currentTimeMillis() + domainsLifetimeMillis);
        Map<String, Object> mobileUrl = new LinkedHashMap<>();
        mobileUrl.put("domain", domain);
        mobileUrl.put("policy", baseUrl() + "policy");
        data.put("MOBILE_URL", mobileUrl);
        return Map.of("data", data);
    }

    /** The old generation's check for the latest app version of ?platform=&appId=. */
    static Object lastAppVersion(Request request) {
        String platform = request.query().get("platform");
        String appId = request.query().get("appId");
        Release release = RELEASES.get(platform + "/" + appId);
        if (release == null) {
            return new Response(404, Map.of("error", "no release of " + platform + "/" + appId));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("platform", platform);
        data.put("appId", release.appId());
        data.put("version", release.version());
        data.put("createdAt", release.createdAt());
        return Map.of("data", data);
    }

    /** The old generation's delivery statuses of events: a list of {eventId, timestamp, deliveryStatus}. */
    static Object eventsStatuses(Request request) {
        request.body().getAsJsonArray().forEach(EVENT_STATUSES::add);
        return Map.of();
    }

    // ---- server

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;

    /** Starts the server on a free port, once; returns the port. */
    public static int start() throws IOException {
        return start(0);
    }

    /** Starts the server on port (0: a free one), once; returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", BackendServer::serve);
            server.start();
        }
        return port();
    }

    /** Stops the server and forgets its state. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        updateBanner = null;
        RELEASES.clear();
        EVENT_STATUSES.clear();
        REQUESTS.clear();
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port/, the value of smarthome.backend. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        String text = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        int status = 200;
        Object answer;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            Handler handler = route(method, path, params);
            if (handler == null) {
                status = 404;
                answer = Map.of("error", "no route for " + method + " " + path);
            } else {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                JsonElement body = text.isBlank() ? JsonNull.INSTANCE
                        : type != null && type.startsWith("application/x-www-form-urlencoded") ? GSON.toJsonTree(query(text))
                        : JsonParser.parseString(text);
                answer = handler.handle(new Request(method, path, query(rawQuery), params, body, exchange.getRequestHeaders()));
                if (answer instanceof Response response) {
                    status = response.status();
                    response.headers().forEach(exchange.getResponseHeaders()::set);
                    answer = response.body();
                }
                if (answer instanceof java.net.URI location) {
                    status = 307;
                    exchange.getResponseHeaders().set("Location", location.toString());
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = Map.of("error", String.valueOf(e));
        }
        byte[] out = answer instanceof byte[] image ? image : GSON.toJson(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        String summary = text.replaceAll("\\s+", " ").strip();
        String line = method + " " + path + (rawQuery == null ? "" : "?" + rawQuery)
                + (summary.isEmpty() ? "" : " " + (summary.length() > 300 ? summary.substring(0, 300) + "..." : summary))
                + " -> " + status;
        REQUESTS.add(line);
        System.out.println("[backend] " + line);
    }

    private static Handler route(String method, String path, Map<String, String> params) {
        String[] segments = path.split("/");
        for (Map.Entry<String, Handler> route : ROUTES.entrySet()) {
            String[] key = route.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            if (!key[0].equals(method) || pattern.length != segments.length) {
                continue;
            }
            Map<String, String> found = new LinkedHashMap<>();
            int i = 0;
            while (i < pattern.length && (pattern[i].equals(segments[i]) || pattern[i].startsWith("{"))) {
                if (pattern[i].startsWith("{")) {
                    found.put(pattern[i].substring(1, pattern[i].length() - 1), URLDecoder.decode(segments[i], UTF_8));
                }
                i++;
            }
            if (i == pattern.length) {
                params.putAll(found);
                return route.getValue();
            }
        }
        return null;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return query;
    }

    /** Starts the server on the port of the first argument (none or 0: a free one) and prints its address. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on " + baseUrl());
    }
}
