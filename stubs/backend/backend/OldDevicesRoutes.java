/*
 * The backend stand-in's part for the older generation's doors and cameras (rest/v1): the subscriber's places with
 * their access controls and the user's own cameras, opening a door (kept in OPENED), SIP devices for the doors, and
 * the video server's cameras (the house's and the user's own), server time, events and stream addresses, and the
 * place's controllers with their devices (added, activated by the code on the controller's label, listed) and the
 * shop's addresses for them, and the place's meters. State lives here in memory; reset() puts back three places, the
 * first with two doors, the camera over the first one and a water meter, and the events of that camera and of the
 * first place's own camera; the third has no door yet (its intercom can be activated: OldActivationRoutes). The newer home screen reads the same places and doors (HomeRoutes). Not part of the app:
 * compiled with the test sources.
 */
package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Request;
import backend.BackendServer.Response;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

public final class OldDevicesRoutes {

    private static final String API = "/rest/v1/";
    /** The video server's time zone (seconds east of UTC), as its server-time answer gives it. */
    public static final int SERVER_TIME_OFFSET = 3 * 60 * 60;
    private static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The subscriber's places (SubscriberPlace objects as maps), in the order the server lists them. */
    public static final List<Map<String, Object>> PLACES = new CopyOnWriteArrayList<>();
    /** The video server's cameras (MyHomeCamera objects as maps). */
    public static final List<Map<String, Object>> CAMERAS = new CopyOnWriteArrayList<>();
    /** Events by camera: {id, time (seconds), duration, message}. */
    public static final Map<Long, List<Map<String, Object>>> CAMERA_EVENTS = new LinkedHashMap<>();
    /** The personal camera models a place can add (CameraModelRaw objects as maps). */
    public static final List<Map<String, Object>> CAMERA_MODELS = new CopyOnWriteArrayList<>();
    /** The personal camera tariff plans (TariffPlanPrivateCameraRaw objects as maps) with the ids of the models they serve. */
    public static final List<Map<String, Object>> TARIFFS = new CopyOnWriteArrayList<>();
    /** Each personal camera's current tariff plan, by "placeId/cameraId"; a camera gets its first on being asked. */
    public static final Map<String, Map<String, Object>> CURRENT_TARIFFS = new java.util.concurrent.ConcurrentHashMap<>();
    /** Doors opened, oldest first: "placeId/accessControlId" or "placeId/accessControlId/entranceId", and "bup cameraId/deviceId". */
    public static final List<String> OPENED = new CopyOnWriteArrayList<>();

    /** Each place's controllers (ControllerDataResponse objects as maps, with their devices), by place id. */
    public static final Map<String, List<Map<String, Object>>> CONTROLLERS = new java.util.concurrent.ConcurrentHashMap<>();

    /** Each place's meters (Meters objects as maps), by place id. */
    public static final Map<String, List<Map<String, Object>>> METERS = new java.util.concurrent.ConcurrentHashMap<>();

    private OldDevicesRoutes() {
    }

    public static void register(Map<String, Handler> routes) {
        routes.put("GET " + API + "subscriberplaces", OldDevicesRoutes::places);
        routes.put("POST " + API + "places/{placeId}/accesscontrols/{accessControlId}/actions", OldDevicesRoutes::open);
        routes.put("POST " + API + "places/{placeId}/accesscontrols/{accessControlId}/entrances/{entranceId}/actions",
                OldDevicesRoutes::open);
        routes.put("POST " + API + "places/{placeId}/accesscontrols/{accessControlId}/sipdevices", OldDevicesRoutes::sipDevice);
        routes.put("GET " + API + "forpost/cameras", request -> Map.of("data", videoCameras()));
        routes.put("GET " + API + "forpost/server-time", OldDevicesRoutes::serverTime);
        routes.put("GET " + API + "forpost/cameras/{cameraId}/video", OldDevicesRoutes::video);
        routes.put("GET " + API + "forpost/cameras/{cameraId}/events", OldDevicesRoutes::events);
        routes.put("POST " + API + "forpost/cameras/{cameraId}/devices/{deviceId}/open", OldDevicesRoutes::openBup);
        routes.put("GET " + API + "places/{placeId}/market/url",
                request -> Map.of("data", "https://shop.example/places/" + request.params().get("placeId")));
        routes.put("GET " + API + "places/{placeId}/controllers/{controllerId}/sensors/{sensorType}/market/url",
                request -> Map.of("data", "https://shop.example/places/" + request.params().get("placeId") + "/sensors/"
                        + request.params().get("sensorType")));
        routes.put("GET " + API + "places/{placeId}/controllers", OldDevicesRoutes::controllers);
        routes.put("GET " + API + "places/{placeId}/meters",
                request -> Map.of("data", METERS.getOrDefault(request.params().get("placeId"), List.of())));
        routes.put("POST " + API + "places/{placeId}/controllers", OldDevicesRoutes::addController);
        routes.put("POST " + API + "places/{placeId}/controllers/{controllerId}/actions", OldDevicesRoutes::controllerAction);
        routes.put("POST " + API + "places/{placeId}/controllers/{controllerId}/devices", OldDevicesRoutes::addDevice);
        routes.put("POST " + API + "places/{placeId}/controllers/{controllerId}/devices/{deviceId}/actions",
                OldDevicesRoutes::deviceAction);
        routes.put("GET " + API + "places/{placeId}/controllers/{controllerId}/devices/{deviceId}", OldDevicesRoutes::device);
        routes.put("GET " + API + "places/{placeId}/cameras/models", OldDevicesRoutes::cameraModels);
        routes.put("GET " + API + "places/{placeId}/cameras/tariffs", OldDevicesRoutes::tariffs);
        routes.put("GET " + API + "places/{placeId}/cameras/{cameraId}/current-tariff", OldDevicesRoutes::currentTariff);
        routes.put("PUT " + API + "places/{placeId}/cameras/{cameraId}/current-tariff", OldDevicesRoutes::changeTariff);
        reset();
    }

    /** Forgets what was opened and added, and puts back the three places with their doors and camera. */
    public static synchronized void reset() {
        PLACES.clear();
        CAMERAS.clear();
        CAMERA_EVENTS.clear();
        OPENED.clear();
        CONTROLLERS.clear();
        List<Object> entrances = List.of(door(11, "Entrance 1", "501"), door(12, "Entrance 2", null));
        Map<String, Object> gate = door(2, "Yard gate", null);
        gate.put("entrances", List.of());
        Map<String, Object> intercom = door(1, "Intercom", "500");
        intercom.put("entrances", entrances);
        PLACES.add(place(1, "Lenina st. 1, apt. 12", "owner", null, List.of(intercom, gate)));
        Map<String, Object> second = door(21, "Entrance 2", null);
        second.put("entrances", List.of());
        PLACES.add(place(2, "Mira av. 7, apt. 3", "guest", 3, List.of(second)));
        PLACES.add(place(3, "Sadovaya st. 5, apt. 8", "owner", null, List.of()));
        Map<String, Object> camera = new LinkedHashMap<>();
        camera.put("id", 100L);
        camera.put("name", "Entrance 1 camera");
        camera.put("groups", List.of(Map.of("id", 501L)));
        camera.put("onlineStatus", 1);
        camera.put("recordType", 1);
        camera.put("quota", 7 * 24 * 60 * 60);
        CAMERAS.add(camera);
        long now = Instant.now().getEpochSecond();
        List<Map<String, Object>> events = new ArrayList<>();
        events.add(Map.of("id", 1001L, "time", now - 2 * 60 * 60, "duration", 30, "message", "Motion"));
        events.add(Map.of("id", 1002L, "time", now - 20 * 60, "duration", 15, "message", "Door call"));
        CAMERA_EVENTS.put(100L, events);
        // the motion HomeRoutes' own camera of the first place (the yard camera, 501) recorded
        List<Map<String, Object>> yard = new ArrayList<>();
        yard.add(Map.of("id", 2001L, "time", now - 3 * 60 * 60, "duration", 40, "message", "Motion"));
        yard.add(Map.of("id", 2002L, "time", now - 30 * 60, "duration", 20, "message", "Motion"));
        CAMERA_EVENTS.put(501L, yard);
        CAMERA_MODELS.clear();
        CAMERA_MODELS.add(cameraModel(1, "Outdoor camera", "https://shop.example/outdoor",
                List.of("ETHERNET_CONNECTION", "WIFI_CONNECTION")));
        CAMERA_MODELS.add(cameraModel(2, "Indoor Wi-Fi camera", null, List.of("WIFI_CONNECTION")));
        TARIFFS.clear();
        TARIFFS.add(tariff(1, "Week", 7, "HD", "MOTION_ONLY", 150, List.of(1L, 2L)));
        TARIFFS.add(tariff(2, "Month", 30, "FULL_HD", "CONTINUOUS", 450, List.of(1L)));
        CURRENT_TARIFFS.clear();
        METERS.clear();
        Map<String, Object> meter = new LinkedHashMap<>();
        meter.put("id", 7);
        meter.put("name", "Kitchen cold water");
        meter.put("serialNumber", "CW-0042");
        meter.put("type", "2");
        meter.put("value", 1234.0);
        meter.put("measuringUnit", "Cubic meters");
        meter.put("measuringTime", now - 60 * 60);
        meter.put("lastVerificationDate", 1_600_000_000L);
        meter.put("nextVerificationDate", 1_900_000_000L);
        meter.put("model", "SVK-15");
        METERS.put("1", new CopyOnWriteArrayList<>(List.of(meter)));
    }

    private static Map<String, Object> tariff(int id, String title, int quotaDays, String resolution, String recordType,
                                              int price, List<Long> modelIds) {
        Map<String, Object> tariff = new LinkedHashMap<>();
        tariff.put("orderId", id);
        tariff.put("tariffId", id);
        tariff.put("title", title);
        tariff.put("quota", quotaDays);
        tariff.put("resolution", resolution);
        tariff.put("recordType", recordType);
        tariff.put("price", price);
        tariff.put("description", title + " of records");
        tariff.put("allowedServices", List.of(Map.of("serviceId", 7L, "title", "Cloud backup", "price", 50L)));
        tariff.put("selectedServices", List.of());
        tariff.put("cameraModelIds", modelIds);
        return tariff;
    }

    /** The tariff plans of the place for the camera model of ?cameraModelId=; an unknown place is 404. */
    static Object tariffs(Request request) {
        if (PLACES.stream().noneMatch(p -> request.params().get("placeId").equals(String.valueOf(place(p).get("id"))))) {
            return new Response(404, Map.of("errorMessage", "no such place"));
        }
        String modelId = request.query().get("cameraModelId");
        return Map.of("data", TARIFFS.stream()
                .filter(t -> ((List<?>) t.get("cameraModelIds")).stream().anyMatch(m -> String.valueOf(m).equals(modelId)))
                .toList());
    }

    /**
     * A personal camera's current tariff plan: a camera of the place's list (HomeRoutes) starts on the first plan its
     * model takes; another camera is 404.
     */
    static Object currentTariff(Request request) {
        Map<String, Object> tariff = CURRENT_TARIFFS.computeIfAbsent(request.params().get("placeId") + "/"
                + request.params().get("cameraId"), key -> HomeRoutes.CAMERAS.stream()
                .filter(c -> key.equals(c.placeId() + "/" + c.id())).findFirst()
                .map(c -> ((Number) DevicesRoutes.personalCamera(c).get("modelId")).longValue())
                .flatMap(model -> TARIFFS.stream().filter(t -> ((List<?>) t.get("cameraModelIds")).contains(model)).findFirst())
                .orElse(null));
        return tariff == null ? new Response(404, Map.of("errorMessage", "no such camera")) : Map.of("data", tariff);
    }

    /** Puts a personal camera on the plan of the body's tariffId with the body's chosen services; an unknown camera or plan is 404. */
    static Object changeTariff(Request request) {
        if (currentTariff(request) instanceof Response refused) {
            return refused;
        }
        com.google.gson.JsonObject body = request.body().getAsJsonObject();
        Map<String, Object> tariff = TARIFFS.stream().filter(t -> t.get("tariffId").equals(body.get("tariffId").getAsInt()))
                .findFirst().<Map<String, Object>>map(LinkedHashMap::new).orElse(null);
        if (tariff == null) {
            return new Response(404, Map.of("errorMessage", "no such tariff"));
        }
        tariff.put("selectedServices", body.get("selectedServices"));
        CURRENT_TARIFFS.put(request.params().get("placeId") + "/" + request.params().get("cameraId"), tariff);
        return Map.of("data", tariff);
    }

    /** A camera model. */
    private static Map<String, Object> cameraModel(long id, String name, String marketUrl, List<String> capabilities) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("modelId", id);
        model.put("modelName", name);
        model.put("marketUrl", marketUrl);
        model.put("capabilities", capabilities);
        return model;
    }

    /**
     * The camera models the subscriber's place can add, each with a picture address on this server, which has none
     * (the carousel shows its placeholder); an unknown place is 404, and with backend.failCameraModels the list fails.
     */
    static Object cameraModels(Request request) {
        if (Boolean.getBoolean("backend.failCameraModels")) {
            return new Response(500, Map.of("errorMessage", "The camera models cannot be listed now"));
        }
        if (PLACES.stream().noneMatch(p -> request.params().get("placeId").equals(String.valueOf(place(p).get("id"))))) {
            return new Response(404, Map.of("error", "no such place"));
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> model : CAMERA_MODELS) {
            Map<String, Object> answer = new LinkedHashMap<>(model);
            answer.put("imageUrl", BackendServer.baseUrl() + "camera-models/" + model.get("modelId") + ".png");
            data.add(answer);
        }
        return Map.of("data", data);
    }

    /** A SubscriberPlace of the user (role owner or guest; daysToBlock set while a block is coming). */
    private static Map<String, Object> place(int id, String address, String role, Integer daysToBlock,
                                             List<Object> accessControls) {
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("id", id);
        place.put("accessControls", accessControls);
        place.put("address", Map.of("kladrAddress", Map.of(), "kladrAddressString", "", "visibleAddress", address,
                "groupName", address));
        place.put("autoArmingRadius", 0);
        place.put("autoArmingState", false);
        place.put("controllers", List.of());
        place.put("cameras", List.of());
        place.put("previewAvailable", Boolean.getBoolean("backend.previewAvailable"));
        Map<String, Object> subscriberPlace = new LinkedHashMap<>();
        subscriberPlace.put("id", id);
        subscriberPlace.put("place", place);
        subscriberPlace.put("subscriber", Map.of("id", 1, "name", "Owner"));
        subscriberPlace.put("subscriberState", "in");
        subscriberPlace.put("subscriberType", role);
        subscriberPlace.put("blocked", false);
        subscriberPlace.put("daysToBlock", daysToBlock);
        return subscriberPlace;
    }

    private static Map<String, Object> door(int id, String name, String forpostGroupId) {
        Map<String, Object> door = new LinkedHashMap<>();
        door.put("id", id);
        door.put("name", name);
        door.put("forpostGroupId", forpostGroupId);
        door.put("allowOpen", true);
        door.put("allowVideo", forpostGroupId != null);
        door.put("allowCallMobile", true);
        return door;
    }

    /** The subscriber's places, each with the user's own cameras there; with ?placeId= only that place's. */
    static Object places(Request request) {
        String placeId = request.query().get("placeId");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> subscriberPlace : PLACES) {
            if (placeId == null || placeId.equals(String.valueOf(place(subscriberPlace).get("id")))) {
                Map<String, Object> place = new LinkedHashMap<>(place(subscriberPlace));
                place.put("cameras", ownCameras(place.get("id")));
                Map<String, Object> answer = new LinkedHashMap<>(subscriberPlace);
                answer.put("place", place);
                data.add(answer);
            }
        }
        return Map.of("data", data);
    }

    /** The user's own cameras at a place (HomeRoutes'), as the personal camera service describes them. */
    static List<Map<String, Object>> ownCameras(Object placeId) {
        return HomeRoutes.CAMERAS.stream().filter(c -> String.valueOf(c.placeId()).equals(String.valueOf(placeId)))
                .map(DevicesRoutes::personalCamera).toList();
    }

    /**
     * The video server's cameras: CAMERAS, then the user's own cameras under their externalCameraId, of record type 0
     * as the app's own cameras are in its camera cache (not listed among the house's cameras).
     */
    static List<Map<String, Object>> videoCameras() {
        List<Map<String, Object>> cameras = new ArrayList<>(CAMERAS);
        for (HomeRoutes.Camera own : HomeRoutes.CAMERAS) {
            Map<String, Object> camera = new LinkedHashMap<>();
            camera.put("id", DevicesRoutes.personalCamera(own).get("externalCameraId"));
            camera.put("name", own.name());
            camera.put("groups", List.of());
            camera.put("onlineStatus", 1);
            camera.put("recordType", 0);
            camera.put("quota", 7 * 24 * 60 * 60);
            cameras.add(camera);
        }
        return cameras;
    }

    /** Opens a door of a place (body {name: "OPEN_LOCK"}); an unknown place, door or entrance is 404. */
    static Object open(Request request) {
        Map<String, Object> door = findDoor(request.params().get("placeId"), request.params().get("accessControlId"));
        String entranceId = request.params().get("entranceId");
        if (door == null || (entranceId != null && ((List<?>) door.get("entrances")).stream()
                .noneMatch(e -> entranceId.equals(String.valueOf(((Map<?, ?>) e).get("id")))))) {
            return new Response(404, Map.of("error", "no such door"));
        }
        if (!Boolean.TRUE.equals(door.get("allowOpen"))) {
            return new Response(403, Map.of("error", "opening not allowed"));
        }
        OPENED.add(request.params().get("placeId") + "/" + request.params().get("accessControlId")
                + (entranceId == null ? "" : "/" + entranceId));
        return Map.of("data", Map.of("name", request.body().getAsJsonObject().get("name").getAsString()));
    }

    /** A SIP account for this installation at a door. */
    static Object sipDevice(Request request) {
        if (findDoor(request.params().get("placeId"), request.params().get("accessControlId")) == null) {
            return new Response(404, Map.of("error", "no such door"));
        }
        String login = "sip-" + request.params().get("placeId") + "-" + request.params().get("accessControlId");
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", login);
        device.put("login", login);
        device.put("password", Integer.toHexString(login.hashCode()));
        device.put("realm", "127.0.0.1");
        return Map.of("data", device);
    }

    static Object serverTime(Request request) {
        String now = LocalDateTime.now(ZoneOffset.ofTotalSeconds(SERVER_TIME_OFFSET)).format(SERVER_TIME);
        return Map.of("data", Map.of("ServerTime", now, "TimeOffset", SERVER_TIME_OFFSET));
    }

    /** The stream address of a camera: live, or the archive from ?TS= (seconds). */
    static Object video(Request request) {
        String cameraId = request.params().get("cameraId");
        if (findCamera(cameraId) == null) {
            return new Response(404, Map.of("error", "no such camera"));
        }
        String ts = request.query().get("TS");
        String url = BackendServer.baseUrl() + "video/" + cameraId + (ts == null ? "/live" : "/archive/" + ts) + ".mp4";
        return Map.of("data", Map.of("URL", url));
    }

    /** A camera's events between ?LowerDate= and ?UpperDate= (server time), at most ?Count=, newest first. */
    static Object events(Request request) {
        long cameraId = Long.parseLong(request.params().get("cameraId"));
        long lower = seconds(request.query().get("LowerDate"), Long.MIN_VALUE);
        long upper = seconds(request.query().get("UpperDate"), Long.MAX_VALUE);
        long count = Long.parseLong(request.query().getOrDefault("Count", "100"));
        List<Map<String, Object>> data = CAMERA_EVENTS.getOrDefault(cameraId, List.of()).stream()
                .filter(e -> (long) e.get("time") >= lower && (long) e.get("time") <= upper)
                .sorted((a, b) -> Long.compare((long) b.get("time"), (long) a.get("time")))
                .limit(count).toList();
        return Map.of("data", data);
    }

    /** Opens the door opener a camera works. */
    static Object openBup(Request request) {
        Map<String, Object> camera = findCamera(request.params().get("cameraId"));
        String deviceId = request.params().get("deviceId");
        if (camera == null || camera.get("devices") == null || ((List<?>) camera.get("devices")).stream()
                .noneMatch(d -> deviceId.equals(String.valueOf(((Map<?, ?>) d).get("id"))))) {
            return new Response(404, Map.of("error", "no such device"));
        }
        OPENED.add("bup " + request.params().get("cameraId") + "/" + deviceId);
        return Map.of();
    }

    private static long seconds(String serverTime, long missing) {
        return serverTime == null ? missing
                : LocalDateTime.parse(serverTime, SERVER_TIME).toEpochSecond(ZoneOffset.ofTotalSeconds(SERVER_TIME_OFFSET));
    }

    @SuppressWarnings("unchecked")
    static Object controllers(Request request) {
        return Map.of("data", CONTROLLERS.getOrDefault(request.params().get("placeId"), List.of()));
    }

    /**
     * A new controller of the body's type, not yet activated; its label's code (nodeId) is printed, or
     * -Dbackend.controllerCode fixes it. An unknown place is 404.
     */
    static synchronized Object addController(Request request) {
        String placeId = request.params().get("placeId");
        if (PLACES.stream().noneMatch(p -> placeId.equals(String.valueOf(place(p).get("id"))))) {
            return new Response(404, Map.of("errorMessage", "no such place"));
        }
        String type = request.body().getAsJsonObject().get("type").getAsString();
        int id = CONTROLLERS.values().stream().mapToInt(List::size).sum() + 1;
        String code = System.getProperty("backend.controllerCode",
                String.format("%06X", ThreadLocalRandom.current().nextInt(0x1000000)));
        Map<String, Object> controller = new LinkedHashMap<>();
        controller.put("id", id);
        controller.put("placeId", Integer.parseInt(placeId));
        controller.put("name", "Controller " + id);
        controller.put("nodeId", code);
        controller.put("state", "new");
        controller.put("status", "offline");
        controller.put("type", type);
        controller.put("devices", new CopyOnWriteArrayList<>());
        CONTROLLERS.computeIfAbsent(placeId, k -> new CopyOnWriteArrayList<>()).add(controller);
        System.out.println("[backend] controller " + id + " of place " + placeId + " has the code " + code);
        return Map.of("data", controller);
    }

    /** controllerActivateQr with the code on the controller's label activates it (online); another code is 400. */
    static Object controllerAction(Request request) {
        Map<String, Object> controller = findController(request);
        if (controller == null) {
            return new Response(404, Map.of("errorMessage", "no such controller"));
        }
        var body = request.body().getAsJsonObject();
        var data = body.getAsJsonObject("data");
        if (!"controllerActivateQr".equals(body.get("name").getAsString()) || data == null
                || !controller.get("nodeId").equals(data.get("qrCodeValue").getAsString())) {
            return new Response(400, Map.of("errorMessage", "wrong code"));
        }
        controller.put("state", "activated");
        controller.put("status", "online");
        return Map.of();
    }

    /** A new device of the body's type on the controller, not yet activated. */
    @SuppressWarnings("unchecked")
    static synchronized Object addDevice(Request request) {
        Map<String, Object> controller = findController(request);
        if (controller == null) {
            return new Response(404, Map.of("errorMessage", "no such controller"));
        }
        List<Map<String, Object>> devices = (List<Map<String, Object>>) controller.get("devices");
        int id = CONTROLLERS.values().stream().flatMap(List::stream)
                .mapToInt(c -> ((List<?>) c.get("devices")).size()).sum() + 1;
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", id);
        device.put("controllerId", controller.get("id"));
        device.put("vendor", controller.get("type"));
        device.put("type", request.body().getAsJsonObject().get("type").getAsString());
        device.put("name", "Device " + id);
        device.put("state", "new");
        device.put("status", "online");
        devices.add(device);
        return Map.of("data", device);
    }

    /** deviceActivate activates the device; other actions are not kept. */
    static Object deviceAction(Request request) {
        Map<String, Object> device = findDevice(request);
        if (device == null) {
            return new Response(404, Map.of("errorMessage", "no such device"));
        }
        if ("deviceActivate".equals(request.body().getAsJsonObject().get("name").getAsString())) {
            device.put("state", "activated");
        }
        return Map.of();
    }

    static Object device(Request request) {
        Map<String, Object> device = findDevice(request);
        return device == null ? new Response(404, Map.of("errorMessage", "no such device")) : Map.of("data", device);
    }

    private static Map<String, Object> findController(Request request) {
        return CONTROLLERS.getOrDefault(request.params().get("placeId"), List.of()).stream()
                .filter(c -> String.valueOf(c.get("id")).equals(request.params().get("controllerId")))
                .findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findDevice(Request request) {
        Map<String, Object> controller = findController(request);
        return controller == null ? null : ((List<Map<String, Object>>) controller.get("devices")).stream()
                .filter(d -> String.valueOf(d.get("id")).equals(request.params().get("deviceId")))
                .findFirst().orElse(null);
    }

    static Map<String, Object> place(Map<String, Object> subscriberPlace) {
        return (Map<String, Object>) subscriberPlace.get("place");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> findDoor(String placeId, String accessControlId) {
        for (Map<String, Object> subscriberPlace : PLACES) {
            Map<String, Object> place = place(subscriberPlace);
            if (String.valueOf(place.get("id")).equals(placeId)) {
                for (Object door : (List<Object>) place.get("accessControls")) {
                    if (String.valueOf(((Map<String, Object>) door).get("id")).equals(accessControlId)) {
                        return (Map<String, Object>) door;
                    }
                }
            }
        }
        return null;
    }

    private static Map<String, Object> findCamera(String cameraId) {
        return videoCameras().stream().filter(c -> String.valueOf(c.get("id")).equals(cameraId)).findFirst().orElse(null);
    }
}
