/*
 * The backend stand-in's part for the older generation's account (rest/v1): the profile of the subscriber signed in
 * last (this part reads no headers, so the newest session of AuthRoutes names the subscriber), the events of a
 * place (kept in EVENTS), invitations to a place (kept in INVITES), the subscriber's state at a
 * place that the geofence reports (in/out) and the place's auto-arming settings; a guest's sign-up by the QR code of
 * an invitation (auth/v2/guests: the guest becomes a subscriber of AuthRoutes who signs in by the SMS code sent,
 * printed like AuthRoutes' codes, and is kept in GUESTS). The places are those of OldDevicesRoutes; reset() (after
 * OldDevicesRoutes.reset()) gives the first place a location, as auto arming needs. Not part of the app: compiled
 * with the test sources. Also the subscriber's money (subscribers/profiles/finances): the balance of MoneyRoutes.
 */
package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Request;
import backend.BackendServer.Response;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OldAuthRoutes {

    private static final String API = "/rest/v1/";

    /** Events by place id (Event objects as maps), newest last. */
    public static final Map<Integer, List<Map<String, Object>>> EVENTS = new ConcurrentHashMap<>();
    /** Invitations made, by uuid: the place each invites to. */
    public static final Map<String, Integer> INVITES = new ConcurrentHashMap<>();
    /** Guests signed up by an invitation, oldest first: "placeId phone name". */
    public static final List<String> GUESTS = new CopyOnWriteArrayList<>();
    /** The geofence reports received, oldest first: "subscriberPlaceId in|out". */
    public static final List<String> STATES = new CopyOnWriteArrayList<>();
    /** The subscriber's block for debt (BlockType), -Dbackend.blockType or NOT_BLOCKED after reset(). */
    public static volatile String blockType;

    private OldAuthRoutes() {
    }

    public static void register(Map<String, Handler> routes) {
        routes.put("GET " + API + "subscribers/profiles", OldAuthRoutes::profile);
        routes.put("GET " + API + "subscribers/profiles/finances", OldAuthRoutes::finances);
        routes.put("GET " + API + "places/{placeId}/events", OldAuthRoutes::events);
        routes.put("POST " + API + "subscriberinvites", OldAuthRoutes::invite);
        routes.put("PUT " + API + "subscriberplaces", OldAuthRoutes::subscriberState);
        routes.put("PUT " + API + "places", OldAuthRoutes::placeSettings);
        routes.put("POST /auth/v2/guests/auth", OldAuthRoutes::guest);
        routes.put("POST /auth/v2/guests/sms", OldAuthRoutes::guest);
        reset();
    }

    /**
     * No invitations or reports; the first place (id 1) lies at one spot, and its events are the motion its own
     * cameras (HomeRoutes') recorded on the video server (OldDevicesRoutes.CAMERA_EVENTS), each with the button that
     * shows it in the camera's archive.
     */
    public static void reset() {
        EVENTS.clear();
        INVITES.clear();
        STATES.clear();
        GUESTS.clear();
        blockType = System.getProperty("backend.blockType", "NOT_BLOCKED");
        Map<String, Object> first = byPlaceId("1");
        if (first != null) {
            OldDevicesRoutes.place(first).put("location", Map.of("latitude", 55.7558, "longitude", 37.6173));
            List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
            for (HomeRoutes.Camera camera : HomeRoutes.CAMERAS) {
                if (camera.placeId() != 1) {
                    continue;
                }
                for (Map<String, Object> motion : OldDevicesRoutes.CAMERA_EVENTS.getOrDefault(camera.id(), List.of())) {
                    Map<String, Object> event = new LinkedHashMap<>();
                    event.put("id", ((Number) motion.get("id")).intValue());
                    event.put("placeId", 1);
                    event.put("eventTypeName", "cameraMoving");
                    event.put("timestamp", motion.get("time"));
                    event.put("message", "Motion: " + camera.name());
                    event.put("cameraEvent", motion);
                    event.put("source", Map.of("id", camera.id(), "type", "camera"));
                    event.put("actions", List.of(Map.of("name", "showCameraArchive", "title", "Watch", "priority", "normal")));
                    events.add(event);
                }
            }
            EVENTS.put(1, events);
        }
    }

    /** The subscriber of the newest session, or null with none open. */
    private static AuthRoutes.User signedIn() {
        return AuthRoutes.SESSIONS.values().stream()
                .max((a, b) -> Long.compare(a.accessExpiresAt(), b.accessExpiresAt()))
                .map(session -> AuthRoutes.USERS.get(session.login())).orElse(null);
    }

    /** The subscriber of the newest session; 404 with none open. */
    static Object profile(Request request) {
        AuthRoutes.User user = signedIn();
        if (user == null) {
            return new Response(404, Map.of("error", "not signed in"));
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("pushUserId", "push-" + user.subscriberId());
        profile.put("subscriber", Map.of("id", Integer.parseInt(user.subscriberId()), "name", "Subscriber " + user.login(),
                "accountId", user.accountId()));
        profile.put("callSelectedPlaceOnly", false);
        profile.put("subscriberPhones", List.of(Map.of("number", user.login())));
        return Map.of("data", profile);
    }

    /**
     * The signed-in subscriber's money, unwrapped (the app reads the whole body): the payment service's balance
     * (MoneyRoutes) and the block (blockType); 404 with none signed in.
     */
    static Object finances(Request request) {
        if (signedIn() == null) {
            return new Response(404, Map.of("error", "not signed in"));
        }
        return Map.of("balance", MoneyRoutes.balance, "blockType", blockType);
    }

    static Object events(Request request) {
        Map<String, Object> subscriberPlace = byPlaceId(request.params().get("placeId"));
        if (subscriberPlace == null) {
            return new Response(404, Map.of("error", "no such place"));
        }
        return Map.of("data", EVENTS.getOrDefault(OldDevicesRoutes.place(subscriberPlace).get("id"), List.of()));
    }

    /** A new invitation to the place of the body's placeId; an unknown place is 404. */
    static Object invite(Request request) {
        JsonObject body = request.body().getAsJsonObject();
        if (!body.has("placeId") || byPlaceId(body.get("placeId").getAsString()) == null) {
            return new Response(404, Map.of("error", "no such place"));
        }
        String uuid = UUID.randomUUID().toString();
        INVITES.put(uuid, body.get("placeId").getAsInt());
        return Map.of("data", Map.of("placeId", body.get("placeId").getAsInt(), "uuid", uuid));
    }

    /** The subscriber's state at a subscriber place (body {id, subscriberState}); an unknown one is 404. */
    static Object subscriberState(Request request) {
        JsonObject body = request.body().getAsJsonObject();
        String id = body.has("id") ? body.get("id").getAsString() : "";
        for (Map<String, Object> subscriberPlace : OldDevicesRoutes.PLACES) {
            if (id.equals(String.valueOf(subscriberPlace.get("id")))) {
                String state = body.get("subscriberState").getAsString();
                subscriberPlace.put("subscriberState", state);
                STATES.add(id + " " + state);
                return Map.of("data", subscriberPlace);
            }
        }
        return new Response(404, Map.of("error", "no such subscriber place"));
    }

    /** A place's auto arming (body {id, autoArmingState, autoArmingRadius}); an unknown place is 404. */
    static Object placeSettings(Request request) {
        JsonObject body = request.body().getAsJsonObject();
        Map<String, Object> subscriberPlace = byPlaceId(body.has("id") ? body.get("id").getAsString() : "");
        if (subscriberPlace == null) {
            return new Response(404, Map.of("error", "no such place"));
        }
        Map<String, Object> place = OldDevicesRoutes.place(subscriberPlace);
        place.put("autoArmingState", body.get("autoArmingState").getAsBoolean());
        place.put("autoArmingRadius", body.get("autoArmingRadius").getAsInt());
        return Map.of("data", place);
    }

    /**
     * A guest with an invitation (body {phoneNumber, name, subscriberInvite {placeId, uuid}}): an invitation not made
     * here is 404; else the guest (a new subscriber of that place's address, or the known one) gets an SMS code (307).
     */
    static Object guest(Request request) {
        JsonObject body = request.body().getAsJsonObject();
        JsonObject invite = body.has("subscriberInvite") ? body.getAsJsonObject("subscriberInvite") : null;
        String phone = body.has("phoneNumber") ? body.get("phoneNumber").getAsString().replaceAll("\\D", "") : "";
        if (invite == null || !invite.has("uuid") || !Integer.valueOf(invite.get("placeId").getAsInt())
                .equals(INVITES.get(invite.get("uuid").getAsString()))) {
            return new Response(404, Map.of("error", "no such invite"));
        }
        if (!phone.matches("\\d{11}")) {
            return new Response(400, Map.of("error", "bad phone number"));
        }
        String placeId = invite.get("placeId").getAsString();
        if (!AuthRoutes.USERS.containsKey(phone)) {
            int n = AuthRoutes.USERS.size();
            Map<?, ?> address = (Map<?, ?>) OldDevicesRoutes.place(byPlaceId(placeId)).get("address");
            AuthRoutes.USERS.put(phone, new AuthRoutes.User(phone, null, true, 1, String.valueOf(100300 + n),
                    String.valueOf(address.get("visibleAddress")), String.valueOf(600 + n), String.valueOf(400 + n)));
            GUESTS.add(placeId + " " + phone + " " + (body.has("name") ? body.get("name").getAsString() : ""));
        }
        String code = System.getProperty("backend.smsCode", String.format("%04d", new java.security.SecureRandom().nextInt(10000)));
        AuthRoutes.CODES.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": code " + code);
        return new Response(307, Map.of());
    }

    /** The subscriber place whose place has this id, or null. */
    static Map<String, Object> byPlaceId(String placeId) {
        for (Map<String, Object> subscriberPlace : OldDevicesRoutes.PLACES) {
            if (placeId.equals(String.valueOf(OldDevicesRoutes.place(subscriberPlace).get("id")))) {
                return subscriberPlace;
            }
        }
        return null;
    }
}
