/*
 * The backend stand-in's part for the older generation's intercom activation (rest/v1): the PIN check that connects
 * the intercom of a place to the subscriber. A request for a PIN makes a new one for that place and prints it (the
 * intercom's display; -Dbackend.intercomPin=NNNN fixes it for scripted runs); posting the PIN shown is accepted
 * (the place is then kept in VERIFIED), any other PIN, or one for a place with none asked, is refused;
 * -Dbackend.intercomPin=none makes the intercom show none. A place with no door yet is offered the intercom's
 * activation (event(), which the event socket sends on subscribing); starting it with an offered tariff (kept in
 * ACTIVATIONS) waits for the end of the activation once the place's PIN was confirmed, and fails otherwise, which the
 * socket tells the app. Not part of the app: compiled with the test sources.
 */
package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Request;
import backend.BackendServer.Response;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

public final class OldActivationRoutes {

    private static final String API = "/rest/v1/";

    /** The PIN each place's intercom shows now, by place id. */
    public static final Map<String, String> PINS = new ConcurrentHashMap<>();
    /** Places whose intercom PIN was confirmed, oldest first. */
    public static final List<String> VERIFIED = new CopyOnWriteArrayList<>();
    /** The tariff each place's intercom activation was started with, by place id. */
    public static final Map<String, String> ACTIVATIONS = new ConcurrentHashMap<>();
    /** The intercom's tariffs (Tariff objects as maps) that a place is offered. */
    private static final List<Map<String, String>> TARIFFS = List.of(
            Map.of("id", "40662", "price", "50 ₽ a month", "description", "Mobile intercom",
                    "info", "Video calls from the intercom and door opening in the app"),
            Map.of("id", "40663", "price", "500 ₽ a year", "description", "Mobile intercom for a year", "info", ""));

    private OldActivationRoutes() {
    }

    public static void register(Map<String, Handler> routes) {
        routes.put("GET " + API + "places/{placeId}/accesscontrols/pin", OldActivationRoutes::newPin);
        routes.put("POST " + API + "places/{placeId}/accesscontrols/pin", OldActivationRoutes::checkPin);
        routes.put("POST " + API + "places/{placeId}/accesscontrols/activations", OldActivationRoutes::activate);
        routes.put("GET " + API + "accesscontrols/activations/ads/{adId}",
                request -> SideRoutes.png(Long.parseLong(request.params().get("adId"))));
    }

    /** Forgets the PINs, the confirmed places and the activations. */
    public static void reset() {
        PINS.clear();
        VERIFIED.clear();
        ACTIVATIONS.clear();
    }

    /** A new PIN for the place's intercom (it replaces an earlier one); an unknown place is 404. */
    static Object newPin(Request request) {
        String placeId = request.params().get("placeId");
        if (OldDevicesRoutes.PLACES.stream().noneMatch(p -> placeId.equals(String.valueOf(((Map<?, ?>) p.get("place")).get("id"))))) {
            return new Response(404, Map.of("error", "no such place"));
        }
        if ("none".equals(System.getProperty("backend.intercomPin"))) {
            return new Response(503, Map.of("error", "the intercom does not answer"));
        }
        String pin = System.getProperty("backend.intercomPin",
                String.format("%04d", ThreadLocalRandom.current().nextInt(10000)));
        PINS.put(placeId, pin);
        System.out.println("[backend] intercom of place " + placeId + " shows PIN " + pin);
        return Map.of();
    }

    /** The PIN typed (form field pin): the one shown is accepted, else 400. */
    static Object checkPin(Request request) {
        String placeId = request.params().get("placeId");
        String pin = request.body().isJsonObject() && request.body().getAsJsonObject().has("pin")
                ? request.body().getAsJsonObject().get("pin").getAsString() : null;
        if (pin == null || !pin.equals(PINS.get(placeId))) {
            return new Response(400, Map.of("error", "wrong pin"));
        }
        PINS.remove(placeId);
        VERIFIED.add(placeId);
        return Map.of();
    }

    /**
     * The AccessControlActivationEvent payload of a place: STATUS (waiting) once its activation started, CHECK (the
     * offer: tariffs, ads, the offer's address, verification by PIN) while it has no door; null for any other.
     */
    static Map<String, Object> event(Map<String, Object> subscriberPlace) {
        Map<String, Object> place = OldDevicesRoutes.place(subscriberPlace);
        if (ACTIVATIONS.containsKey(String.valueOf(place.get("id")))) {
            return Map.of("type", "STATUS", "placeId", place.get("id"), "wait", true);
        }
        if (!((List<?>) place.get("accessControls")).isEmpty()) {
            return null;
        }
        String ads = BackendServer.baseUrl() + "rest/v1/accesscontrols/activations/ads/";
        return Map.of("type", "CHECK", "placeId", place.get("id"), "check", Map.of("placeId", place.get("id"),
                "tariffs", TARIFFS,
                "ads", List.of(Map.of("imageUrl", ads + 1, "title", "See who is at the door",
                                "info", "Take the intercom's video calls in the app."),
                        Map.of("imageUrl", ads + 2, "title", "Open without a call",
                                "info", "Open the door from the app, even when you are away.")),
                "agreementUrl", "https://myhome.example/documents/intercom-offer.pdf",
                "needVerification", true));
    }

    /** Starts the activation (body tariffId) of a place offered one; a place whose PIN was not confirmed fails. */
    static Object activate(Request request) {
        String placeId = request.params().get("placeId");
        Map<String, Object> offered = OldDevicesRoutes.PLACES.stream()
                .filter(p -> placeId.equals(String.valueOf(OldDevicesRoutes.place(p).get("id"))))
                .map(OldActivationRoutes::event).filter(e -> e != null && "CHECK".equals(e.get("type")))
                .findFirst().orElse(null);
        String tariffId = request.body().isJsonObject() && request.body().getAsJsonObject().has("tariffId")
                ? request.body().getAsJsonObject().get("tariffId").getAsString() : null;
        if (offered == null || TARIFFS.stream().noneMatch(t -> t.get("id").equals(tariffId))) {
            return new Response(404, Map.of("error", "no such offer"));
        }
        if (!VERIFIED.contains(placeId)) {
            EventSocket.broadcast(Map.of("type", "BADLY_ACTIVATION", "placeId", offered.get("placeId")));
            return new Response(403, Map.of("error", "the intercom's PIN was not confirmed"));
        }
        ACTIVATIONS.put(placeId, tariffId);
        EventSocket.broadcast(Map.of("type", "STATUS", "placeId", offered.get("placeId"), "wait", true));
        return Map.of();
    }
}
