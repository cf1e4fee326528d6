/*
 * The backend stand-in's routes for the access keys part (see BackendServer): the user's access keys, adding a key by
 * its code and verifying a key that waits for it; temporary passes to chosen doors of a place (the doors are
 * OldDevicesRoutes'). State is kept here, in memory.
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
    /** The temporary passes, oldest first; each a JSON object as the app reads it, with its placeId. */
    public static final List<Map<String, Object>> PASSES = new CopyOnWriteArrayList<>();
    /** The longest pass, in seconds. */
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
        PASSES.clear();
    }

    public static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("GET /rest/v1/subscribers/access-keys", request -> Map.of("data", KEYS));
        routes.put("POST /rest/v1/subscribers/access-keys", KeysRoutes::addKey);
        routes.put("POST /rest/v1/subscribers/access-keys/verify", KeysRoutes::verifyKey);
        routes.put("GET /rest/v1/subscribers/access-keys/connection", request -> connection(null));
        routes.put("GET /rest/v1/subscribers/access-keys/{keyId}/accesscontrols", KeysRoutes::keyEntrances);
        routes.put("PUT /rest/v1/subscribers/access-keys/{keyId}/accesscontrols", KeysRoutes::setKeyEntrances);
        routes.put("GET /rest/v1/temp-passes", KeysRoutes::tempPasses);
        routes.put("POST /rest/v1/temp-passes", KeysRoutes::createTempPass);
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

    /** The entrances a key opens, each with its id and name. */
    @SuppressWarnings("unchecked")
    static Object keyEntrances(BackendServer.Request request) {
        Map<String, Object> key = KEYS.stream().filter(k -> String.valueOf(k.get("id")).equals(request.params().get("keyId")))
                .findFirst().orElse(null);
        if (key == null) {
            return error(404, "No key " + request.params().get("keyId"));
        }
        List<Map<String, Object>> entrances = new java.util.ArrayList<>();
        for (Object id : (List<Object>) key.get("accessControlIds")) {
            Map<String, Object> door = OldDevicesRoutes.findDoor(String.valueOf(key.get("placeId")), String.valueOf(id));
            entrances.add(Map.of("id", door.get("id"), "name", door.get("name")));
        }
        return Map.of("data", entrances);
    }

    /** Sets the entrances a key opens: doors of its place only. */
    static synchronized Object setKeyEntrances(BackendServer.Request request) {
        Map<String, Object> key = KEYS.stream().filter(k -> String.valueOf(k.get("id")).equals(request.params().get("keyId")))
                .findFirst().orElse(null);
        if (key == null) {
            return error(404, "No key " + request.params().get("keyId"));
        }
        List<Object> ids = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement id : request.body().getAsJsonArray()) {
            if (OldDevicesRoutes.findDoor(String.valueOf(key.get("placeId")), id.getAsString()) == null) {
                return error(404, "No door " + id + " at place " + key.get("placeId"));
            }
            ids.add(id.getAsLong());
        }
        key.put("accessControlIds", ids);
        return keyEntrances(request);
    }

    /** The passes of the placeId in the query, or all; an expired pass is EXPIRED. */
    static Object tempPasses(BackendServer.Request request) {
        String placeId = request.query().get("placeId");
        long now = System.currentTimeMillis();
        return Map.of("data", PASSES.stream()
                .filter(pass -> placeId == null || placeId.equals(String.valueOf(pass.get("placeId"))))
                .map(pass -> {
                    Map<String, Object> answer = new LinkedHashMap<>(pass);
                    answer.put("status", (long) pass.get("expiredAt") > now ? "ACTIVE" : "EXPIRED");
                    return answer;
                }).toList());
    }

    /** A pass to doors of the place that exist, ending after now; its link is the message the guest gets. */
    static synchronized Object createTempPass(BackendServer.Request request) {
        com.google.gson.JsonObject body = request.body().getAsJsonObject();
        String placeId = body.get("placeId").getAsString();
        long ttl = body.get("ttl").getAsLong();
        if (ttl <= 0) {
            return error(400, "A pass ends after now");
        }
        List<Map<String, Object>> doors = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement id : body.getAsJsonArray("accessControlIds")) {
            Map<String, Object> door = OldDevicesRoutes.findDoor(placeId, id.getAsString());
            if (door == null) {
                return error(404, "No door " + id + " at place " + placeId);
            }
            doors.add(Map.of("id", door.get("id"), "name", door.get("name"), "roleName", "guest"));
        }
        int id = PASSES.size() + 1;
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("id", id);
        pass.put("sharedLinkMessage", "Your pass: " + BackendServer.baseUrl() + "pass/" + id);
        pass.put("status", "ACTIVE");
        pass.put("expiredAt", System.currentTimeMillis() + ttl * 1000);
        pass.put("availableAccessControl", doors);
        pass.put("placeId", Long.parseLong(placeId));
        PASSES.add(pass);
        return Map.of("data", pass);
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

    /**
     * A key at one of OldDevicesRoutes' places, named by its number, with the place's address as its place name and
     * the ids of the doors it opens.
     */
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
        // A new key opens every door of its place.
        key.put("accessControlIds", OldDevicesRoutes.PLACES.stream()
                .map(OldDevicesRoutes::place)
                .filter(place -> String.valueOf(place.get("id")).equals(String.valueOf(placeId)))
                .flatMap(place -> ((List<Map<String, Object>>) place.get("accessControls")).stream())
                .map(door -> (Object) ((Number) door.get("id")).longValue())
                .collect(java.util.stream.Collectors.toList()));
        return key;
    }
}
