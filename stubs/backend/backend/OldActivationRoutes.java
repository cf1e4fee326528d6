/*
 * The backend stand-in's part for the older generation's intercom activation (rest/v1): the PIN check that connects
 * the intercom of a place to the subscriber. A request for a PIN makes a new one for that place and prints it (the
 * intercom's display; -Dbackend.intercomPin=NNNN fixes it for scripted runs); posting the PIN shown is accepted
 * (the place is then kept in VERIFIED), any other PIN, or one for a place with none asked, is refused. Not part of
 * the app: compiled with the test sources.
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

    private OldActivationRoutes() {
    }

    public static void register(Map<String, Handler> routes) {
        routes.put("GET " + API + "places/{placeId}/accesscontrols/pin", OldActivationRoutes::newPin);
        routes.put("POST " + API + "places/{placeId}/accesscontrols/pin", OldActivationRoutes::checkPin);
    }

    /** Forgets the PINs and the confirmed places. */
    public static void reset() {
        PINS.clear();
        VERIFIED.clear();
    }

    /** A new PIN for the place's intercom (it replaces an earlier one); an unknown place is 404. */
    static Object newPin(Request request) {
        String placeId = request.params().get("placeId");
        if (OldDevicesRoutes.PLACES.stream().noneMatch(p -> placeId.equals(String.valueOf(((Map<?, ?>) p.get("place")).get("id"))))) {
            return new Response(404, Map.of("error", "no such place"));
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
}
