/*
 * The backend stand-in's part for the older generation's own cameras (rest/v1): the place's camera list as the older
 * camera list and settings read it, and each camera's network interfaces. The cameras are HomeRoutes' (a rename by
 * DevicesRoutes shows here too); a camera joined to a Wi-Fi network (WIFI) has its access point on its interface.
 * Each camera's record mode, motion sensitivity and Wi-Fi, and each event source's parameters, are kept as set.
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OldCameraSettingsRoutes {

    /** Camera id to the SSID of the Wi-Fi network it is joined to; other cameras are wired. */
    static final Map<Long, String> WIFI = new ConcurrentHashMap<>(Map.of(501L, "Home-WiFi"));
    /** Camera id to its record mode ("on", the default, or "off") and to its motion sensitivity (1 to 10, 5 at first). */
    static final Map<Long, String> RECORDING = new ConcurrentHashMap<>();
    static final Map<Long, Integer> SENSITIVITY = new ConcurrentHashMap<>();
    /** Event parameters: groups 1 to 3 of each source, made on its first read, push and journal on. */
    static final List<Map<String, Object>> EVENT_PARAMS = new CopyOnWriteArrayList<>();

    public static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("GET /rest/v1/places/{placeId}/cameras", OldCameraSettingsRoutes::cameras);
        routes.put("GET /rest/v1/places/{placeId}/cameras/{cameraId}/interfaces", OldCameraSettingsRoutes::interfaces);
        routes.put("PUT /rest/v1/places/{placeId}/cameras/{cameraId}/recordmode/{mode}", r -> {
            RECORDING.put(Long.parseLong(r.params().get("cameraId")), r.params().get("mode"));
            return Map.of();
        });
        routes.put("GET /rest/v1/places/{placeId}/cameras/{cameraId}/motionDetectionParameters", r -> Map.of("data", Map.of(
                "active", 1, "sensitivity", SENSITIVITY.getOrDefault(Long.parseLong(r.params().get("cameraId")), 5),
                "minSensitivityValue", 1, "maxSensitivityValue", 10)));
        routes.put("PUT /rest/v1/places/{placeId}/cameras/{cameraId}/sensitivity/{value}", r -> {
            SENSITIVITY.put(Long.parseLong(r.params().get("cameraId")), Integer.parseInt(r.params().get("value")));
            return Map.of();
        });
        routes.put("POST /rest/v1/places/{placeId}/cameras/{cameraId}/actions", OldCameraSettingsRoutes::action);
        routes.put("GET /rest/v1/subscribers/event-params", OldCameraSettingsRoutes::eventParams);
        routes.put("POST /rest/v1/subscribers/event-params", OldCameraSettingsRoutes::updateEventParams);
    }

    /** HomeRoutes' list, each camera also described as the personal camera service does (state, status, model, ...). */
    @SuppressWarnings("unchecked")
    static Object cameras(Request request) {
        Map<String, Object> answer = (Map<String, Object>) HomeRoutes.cameras(request);
        for (Object o : (List<Object>) answer.get("data")) {
            Map<String, Object> item = (Map<String, Object>) o;
            HomeRoutes.Camera camera = HomeRoutes.CAMERAS.stream()
                    .filter(c -> c.id() == ((Number) item.get("id")).longValue()).findFirst().orElseThrow();
            DevicesRoutes.personalCamera(camera).forEach(item::putIfAbsent);
            item.put("capabilities", WIFI.containsKey(camera.id()) ? List.of("WIFI_2") : List.of("ETHERNET_CONNECTION"));
            item.put("recording", RECORDING.getOrDefault(camera.id(), "on"));
            item.put("motionDetectorMode", "VISUAL");
        }
        return answer;
    }

    static Object interfaces(Request request) {
        long cameraId = Long.parseLong(request.params().get("cameraId"));
        String ssid = WIFI.get(cameraId);
        Map<String, Object> wired = new LinkedHashMap<>();
        wired.put("name", "eth0");
        wired.put("type", "ethernet");
        wired.put("enabled", ssid == null);
        List<Object> data = new ArrayList<>(List.of(wired));
        if (ssid != null) {
            data.add(Map.of("name", "wlan0", "type", "wifi", "enabled", true,
                    "ap", Map.of("ssid", ssid, "signal", -50, "authentication", "WPA2", "encryption", "AES")));
        }
        return Map.of("data", data);
    }

    /** The camera's Wi-Fi setting (cameraSetWifi): the camera joins the network given. */
    static Object action(Request request) {
        JsonObject body = request.body().getAsJsonObject();
        if (!"cameraSetWifi".equals(body.get("name").getAsString())) {
            return new Response(400, Map.of("detail", "Unknown action " + body.get("name")));
        }
        WIFI.put(Long.parseLong(request.params().get("cameraId")), body.getAsJsonObject("data").get("ssid").getAsString());
        return Map.of();
    }

    static synchronized Object eventParams(Request request) {
        String type = request.query().get("sourceType");
        int sourceId = Integer.parseInt(request.query().get("sourceId"));
        if (EVENT_PARAMS.stream().noneMatch(p -> type.equals(p.get("sourceType")) && p.get("sourceId").equals(sourceId))) {
            List<String> names = List.of("Alarms", "State changes", "Connection");
            for (int group = 1; group <= 3; group++) {
                EVENT_PARAMS.add(new ConcurrentHashMap<>(Map.of("id", EVENT_PARAMS.size() + 1, "groupId", group,
                        "groupName", names.get(group - 1), "sourceType", type, "sourceId", sourceId,
                        "pushEnabled", true, "saveToJournalEnabled", true)));
            }
        }
        return EVENT_PARAMS.stream().filter(p -> type.equals(p.get("sourceType")) && p.get("sourceId").equals(sourceId)).toList();
    }

    static Object updateEventParams(Request request) {
        for (JsonElement element : request.body().getAsJsonArray()) {
            JsonObject changed = element.getAsJsonObject();
            EVENT_PARAMS.stream().filter(p -> p.get("id").equals(changed.get("id").getAsInt())).forEach(p -> {
                p.put("pushEnabled", changed.get("pushEnabled").getAsBoolean());
                p.put("saveToJournalEnabled", changed.get("saveToJournalEnabled").getAsBoolean());
            });
        }
        return Map.of("data", Map.of("status", true));
    }
}
