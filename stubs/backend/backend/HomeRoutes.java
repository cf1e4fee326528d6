/*
 * The backend stand-in's home part: the user's places with their block state, each place's access devices (doors),
 * cameras and service banners, and opening a door, which is recorded in OPENINGS. A door with a refusal set is
 * refused with 403 and that text, as is any door of a blocked place or one the user may not open.
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HomeRoutes {

    /** A place of the user; daysToBlock is set while a block is coming (null: none). */
    public record Place(long id, String address, String role, boolean blocked, Integer daysToBlock) {
    }

    /** An access device; refusal null: it opens, else the server refuses with this text. */
    public record Door(long placeId, long id, String name, boolean allowOpen, String refusal) {
    }

    public record Camera(long placeId, long id, String name) {
    }

    public record Banner(long placeId, long id, String title, String message) {
    }

    /** One door opening the app asked for, and whether it was refused. */
    public record Opening(long placeId, long accessControlId, String action, boolean refused) {
    }

    public static final List<Place> PLACES = new CopyOnWriteArrayList<>();
    public static final List<Door> DOORS = new CopyOnWriteArrayList<>();
    public static final List<Camera> CAMERAS = new CopyOnWriteArrayList<>();
    public static final List<Banner> BANNERS = new CopyOnWriteArrayList<>();
    public static final List<Opening> OPENINGS = new CopyOnWriteArrayList<>();

    static {
        reset();
    }

    /** The state a new run starts with: one user with two places. */
    public static void reset() {
        PLACES.clear();
        DOORS.clear();
        CAMERAS.clear();
        BANNERS.clear();
        OPENINGS.clear();
        PLACES.add(new Place(101, "Lenina st. 1, apt. 12", "OWNER", false, null));
        PLACES.add(new Place(102, "Mira av. 7, apt. 3", "USER", false, 3));
        DOORS.add(new Door(101, 11, "Entrance 1", true, null));
        DOORS.add(new Door(101, 12, "Gate", true, null));
        DOORS.add(new Door(102, 21, "Entrance 2", true, null));
        CAMERAS.add(new Camera(101, 501, "Yard camera"));
        CAMERAS.add(new Camera(102, 502, "Parking camera"));
        BANNERS.add(new Banner(101, 1, "Water off on Monday", "Hot water is off from 10:00 to 16:00."));
    }

    public static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("GET /rest/v1/subscriberplaces", HomeRoutes::places);
        routes.put("GET /rest/v1/places/{placeId}/accesscontrols", HomeRoutes::doors);
        routes.put("GET /rest/v1/places/{placeId}/cameras", HomeRoutes::cameras);
        routes.put("GET /rest/v1/places/{placeId}/banners", HomeRoutes::banners);
        routes.put("POST /rest/v1/places/{placeId}/accesscontrols/{accessControlId}/actions", HomeRoutes::action);
    }

    static Object places(Request request) {
        List<Object> data = new ArrayList<>();
        for (Place place : PLACES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", place.id());
            item.put("place", Map.of("id", place.id(), "address", Map.of("visibleAddress", place.address())));
            item.put("subscriberType", place.role());
            item.put("blocked", place.blocked());
            item.put("daysToBlock", place.daysToBlock());
            data.add(item);
        }
        return Map.of("data", data);
    }

    static Object doors(Request request) {
        long placeId = Long.parseLong(request.params().get("placeId"));
        List<Object> data = new ArrayList<>();
        for (Door door : DOORS) {
            if (door.placeId() == placeId) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", door.id());
                item.put("name", door.name());
                item.put("allowOpen", door.allowOpen());
                // No snapshot server stands in here, so no device offers a preview.
                item.put("previewUrl", null);
                data.add(item);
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
        Door door = DOORS.stream().filter(d -> d.placeId() == placeId && d.id() == id).findFirst().orElse(null);
        if (door == null) {
            return new Response(404, Map.of("title", "Not found", "detail", "No door " + id + " at place " + placeId));
        }
        Place place = PLACES.stream().filter(p -> p.id() == placeId).findFirst().orElse(null);
        String refusal = door.refusal();
        if (refusal == null && place != null && place.blocked()) {
            refusal = "Access to this address is blocked";
        }
        if (refusal == null && !door.allowOpen()) {
            refusal = "You may not open this door";
        }
        OPENINGS.add(new Opening(placeId, id, action, refusal != null));
        if (refusal != null) {
            return new Response(403, Map.of("title", "Door not opened", "detail", refusal));
        }
        return Map.of();
    }
}
