/*
 * The backend stand-in's part for the older generation's own cameras (rest/v1): the place's camera list as the older
 * camera list and settings read it, and each camera's network interfaces. The cameras are HomeRoutes' (a rename by
 * DevicesRoutes shows here too); a camera joined to a Wi-Fi network (WIFI) has its access point on its interface.
 */
package backend;

import backend.BackendServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OldCameraSettingsRoutes {

    /** Camera id to the SSID of the Wi-Fi network it is joined to; other cameras are wired. */
    static final Map<Long, String> WIFI = new ConcurrentHashMap<>(Map.of(501L, "Home-WiFi"));

    public static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("GET /rest/v1/places/{placeId}/cameras", OldCameraSettingsRoutes::cameras);
        routes.put("GET /rest/v1/places/{placeId}/cameras/{cameraId}/interfaces", OldCameraSettingsRoutes::interfaces);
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
}
