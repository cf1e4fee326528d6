/*
 * The backend stand-in's routes for the access keys part (see BackendServer): the user's access keys, adding a key by
 * its code and verifying a key that waits for it. State is kept here, in memory.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KeysRoutes {

    private KeysRoutes() {
    }

    /** The user's keys, oldest first; each a JSON object as the app reads it. */
    public static final List<Map<String, Object>> KEYS = new CopyOnWriteArrayList<>();
    /** What connecting a key costs. */
    public static final double CONNECTION_COST = 150.0;

    static {
        reset();
    }

    /** A new user's keys: an active one at the first place and one at the second that waits for verification. */
    public static synchronized void reset() {
        KEYS.clear();
        KEYS.add(key(1, "1A2B3C4D", "ACTIVE", 1));
        KEYS.add(key(2, "5E6F7A8B", "UNVERIFIED", 2));
    }

    public static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("GET /rest/v1/subscribers/access-keys", request -> Map.of("data", KEYS));
        routes.put("POST /rest/v1/subscribers/access-keys", KeysRoutes::addKey);
        routes.put("POST /rest/v1/subscribers/access-keys/verify", KeysRoutes::verifyKey);
        routes.put("GET /rest/v1/subscribers/access-keys/connection", request -> connection(null));
    }

    /** A key of 8 hexadecimal characters that no one has added yet is added at the user's first place. */
    static synchronized Object addKey(BackendServer.Request request) {
        String code = request.body().getAsJsonObject().get("accessKeyCode").getAsString();
        if (!code.matches("[0-9A-F]{8}")) {
            return error(400, "The code " + code + " is not a key code");
        }
        if (find(code) != null) {
            return error(409, "The key " + code + " is already added");
        }
        Map<String, Object> key = key(KEYS.size() + 1, code, "ACTIVE", 1);
        KEYS.add(key);
        return Map.of("data", key);
    }

    /** The code of a key that waits for verification makes it active. */
    static synchronized Object verifyKey(BackendServer.Request request) {
        String code = request.body().getAsJsonObject().get("accessKeyCode").getAsString();
        Map<String, Object> key = find(code);
        if (key == null || !"UNVERIFIED".equals(key.get("state"))) {
            return error(404, "No key waits for the code " + code);
        }
        key.put("state", "ACTIVE");
        return connection(code);
    }

    static Map<String, Object> find(String code) {
        return KEYS.stream().filter(k -> code.equals(k.get("accessKeyCode"))).findFirst().orElse(null);
    }

    static Map<String, Object> connection(String code) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("accessKeyCode", code);
        answer.put("connectionCost", CONNECTION_COST);
        return answer;
    }

    static BackendServer.Response error(int status, String message) {
        return new BackendServer.Response(status, Map.of("message", message));
    }

    /** A key at one of OldDevicesRoutes' places, named by its number, with the place's address as its place name. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> key(int id, String code, String state, int placeId) {
        String placeName = OldDevicesRoutes.PLACES.stream()
                .map(OldDevicesRoutes::place)
                .filter(place -> String.valueOf(place.get("id")).equals(String.valueOf(placeId)))
                .map(place -> String.valueOf(((Map<String, Object>) place.get("address")).get("visibleAddress")))
                .findFirst().orElse("");
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("id", id);
        key.put("name", "Key " + id);
        key.put("accessKeyCode", code);
        key.put("state", state);
        key.put("placeId", placeId);
        key.put("placeName", placeName);
        return key;
    }
}
