/*
 * The backend stand-in's routes for the management-company requests (see BackendServer): the requests the subscriber
 * sent to the management company, listed newest first a page at a time, and a new request (a report of a house issue:
 * phone, fio, message, placeId), kept and listed. State is kept here, in memory.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ManagementCompanyRoutes {

    private ManagementCompanyRoutes() {
    }

    /** The requests, oldest first; each a JSON object as the app reads it. */
    public static final List<Map<String, Object>> REQUESTS = new CopyOnWriteArrayList<>();

    public static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("GET /rest/v1/management-company/requests", ManagementCompanyRoutes::requests);
        routes.put("POST /rest/v1/management-company/requests", ManagementCompanyRoutes::createRequest);
    }

    /** Page page (from 0) of size requests, newest first, with the paging of the whole list. */
    static Object requests(BackendServer.Request request) {
        int page = Integer.parseInt(request.query().getOrDefault("page", "0"));
        int size = Integer.parseInt(request.query().getOrDefault("size", "20"));
        List<Map<String, Object>> newestFirst = new ArrayList<>(REQUESTS);
        Collections.reverse(newestFirst);
        int from = Math.min(page * size, newestFirst.size());
        int to = Math.min(from + size, newestFirst.size());
        return Map.of("data", Map.of(
                "requests", newestFirst.subList(from, to),
                "pageable", Map.of("page", page, "size", size, "total", newestFirst.size())));
    }

    /** A report of a house issue becomes a new request, created now; a report without a message is refused. */
    static synchronized Object createRequest(BackendServer.Request request) {
        JsonObject body = request.body().getAsJsonObject();
        String message = body.has("message") ? body.get("message").getAsString().trim() : "";
        if (message.isEmpty()) {
            return KeysRoutes.error(400, "A request needs a message");
        }
        Map<String, Object> created = new LinkedHashMap<>();
        created.put("id", String.valueOf(REQUESTS.size() + 1));
        created.put("status", "NEW");
        created.put("createdAt", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
        created.put("text", message);
        created.put("phone", body.get("phone").getAsString());
        REQUESTS.add(created);
        return Map.of("data", created);
    }
}
