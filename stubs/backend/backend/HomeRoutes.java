/*
 * The backend stand-in's home part: each place's access devices (doors), cameras and service banners, and opening a
 * door, which is recorded in OPENINGS. The places and their doors are OldDevicesRoutes' (one server: the older code
 * reads the same subscriberplaces). A door with a refusal set in REFUSALS is refused with 403 and that text, as is any
 * door of a blocked place or one the user may not open.
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HomeRoutes {

    public record Camera(long placeId, long id, String name) {
    }

    public record Banner(long placeId, long id, String title, String message) {
    }

    /** One door opening the app asked for, and whether it was refused. */
    public record Opening(long placeId, long accessControlId, String action, boolean refused) {
    }

    /** The refusal text of a door that the server refuses to open, by its id. */
    public static final Map<Long, String> REFUSALS = new ConcurrentHashMap<>();
    public static final List<Camera> CAMERAS = new CopyOnWriteArrayList<>();
    public static final List<Banner> BANNERS = new CopyOnWriteArrayList<>();
    public static final List<Opening> OPENINGS = new CopyOnWriteArrayList<>();

    static {
        reset();
    }

    /** The state a new run starts with: OldDevicesRoutes' places, a camera on each of the first two, a banner on the first. */
    public static void reset() {
        OldDevicesRoutes.reset();
        REFUSALS.clear();
        CAMERAS.clear();
        BANNERS.clear();
        OPENINGS.clear();
        CAMERAS.add(new Camera(1, 501, "Yard camera"));
        CAMERAS.add(new Camera(2, 502, "Parking camera"));
        BANNERS.add(new Banner(1, 1, "Water off on Monday", "Hot water is off from 10:00 to 16:00."));
    }

    public static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("GET /rest/v1/places/{placeId}/accesscontrols", HomeRoutes::doors);
        routes.put("GET /rest/v1/places/{placeId}/cameras", HomeRoutes::cameras);
        routes.put("GET /rest/v1/places/{placeId}/banners", HomeRoutes::banners);
        // Registered after OldDevicesRoutes: a refusal is answered here, an opening is OldDevicesRoutes' own.
        routes.put("POST /rest/v1/places/{placeId}/accesscontrols/{accessControlId}/actions", HomeRoutes::action);
    }

    @SuppressWarnings("unchecked")
    static Object doors(Request request) {
        String placeId = request.params().get("placeId");
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> subscriberPlace : OldDevicesRoutes.PLACES) {
            Map<String, Object> place = OldDevicesRoutes.place(subscriberPlace);
            if (String.valueOf(place.get("id")).equals(placeId)) {
                for (Object accessControl : (List<Object>) place.get("accessControls")) {
                    Map<String, Object> door = (Map<String, Object>) accessControl;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", door.get("id"));
                    item.put("name", door.get("name"));
                    item.put("allowOpen", door.get("allowOpen"));
                    // No snapshot server stands in here, so no device offers a preview.
                    item.put("previewUrl", null);
                    data.add(item);
                }
            }
        }
        return Map.of("data", data);
    }

    static Object cameras(Request request) {
        long placeId = Long.parseLong(request.params().get("placeId"));
        List<Object> data = new ArrayList<>();
        for (Camera camera : CAMERAS) {
            if (camera.placeId() == placeId) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", camera.id());
                item.put("name", camera.name());
                item.put("previewAvailable", true);
                item.put("videoDownloadAvailable", false);
                item.put("quota", 0);
                item.put("timeZone", 0);
                data.add(item);
            }
        }
        return Map.of("data", data);
    }

    static Object banners(Request request) {
        long placeId = Long.parseLong(request.params().get("placeId"));
        List<Object> data = new ArrayList<>();
        for (Banner banner : BANNERS) {
            if (banner.placeId() == placeId) {
                data.add(Map.of("id", banner.id(), "title", banner.title(), "message", banner.message()));
            }
        }
        return Map.of("data", data);
    }

    static Object action(Request request) {
        long placeId = Long.parseLong(request.params().get("placeId"));
        long id = Long.parseLong(request.params().get("accessControlId"));
        String action = request.body().getAsJsonObject().get("name").getAsString();
        Map<String, Object> door = OldDevicesRoutes.findDoor(String.valueOf(placeId), String.valueOf(id));
        if (door == null) {
            return new Response(404, Map.of("title", "Not found", "detail", "No door " + id + " at place " + placeId));
        }
        boolean blocked = OldDevicesRoutes.PLACES.stream().anyMatch(p ->
                String.valueOf(OldDevicesRoutes.place(p).get("id")).equals(String.valueOf(placeId))
                        && Boolean.TRUE.equals(p.get("blocked")));
        String refusal = REFUSALS.get(id);
        if (refusal == null && blocked) {
            refusal = "Access to this address is blocked";
        }
        if (refusal == null && !Boolean.TRUE.equals(door.get("allowOpen"))) {
            refusal = "You may not open this door";
        }
        OPENINGS.add(new Opening(placeId, id, action, refusal != null));
        if (refusal != null) {
            return new Response(403, Map.of("title", "Door not opened", "detail", refusal));
        }
        return OldDevicesRoutes.open(request);
    }
}
