/*
 * The backend stand-in's event socket for the older generation (ru.zenriria.socket.SocketManager): STOMP 1.1 frames
 * over a WebSocket (Java-WebSocket's server, on a free port of its own, started on first use). The JDK server cannot
 * upgrade a connection, so its route GET /events, where the app's smarthome.backend leads (UrlSwitcher.socketUrl()),
 * redirects there. CONNECT is answered CONNECTED for an open session's Bearer token of AuthRoutes, else ERROR; on a
 * SUBSCRIBE the subscriber gets one AvailableFeaturesEvent for each place of OldDevicesRoutes: an owner's place offers
 * adding a camera and Livicom controllers, a guest's nothing, and the AccessControlActivationEvent of each place that
 * OldActivationRoutes gives one; while freeHands is set, an owner's place also gets a FreeHandsEvent offering
 * hands-free access; broadcast() sends a later activation event to every open subscription. Not part of the app:
 * compiled with the test sources.
 */
package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Request;

import com.google.gson.Gson;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class EventSocket extends WebSocketServer {

    private static final Gson GSON = new Gson();
    /** Whether the owner's places are offered hands-free access (a FreeHandsEvent on subscribing); -Dbackend.freeHands=true. */
    public static volatile boolean freeHands = Boolean.getBoolean("backend.freeHands");
    private static EventSocket server;
    /** The open subscriptions: each socket's subscription ids with their destinations. */
    private static final Map<WebSocket, Map<String, String>> SUBSCRIPTIONS = new ConcurrentHashMap<>();
    private static final AtomicLong ACTIVATION_MESSAGES = new AtomicLong();

    private final CountDownLatch started = new CountDownLatch(1);

    private EventSocket() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    public static void register(Map<String, Handler> routes) {
        routes.put("GET /events", EventSocket::redirect);
    }

    /** Where the socket is: the answer BackendServer sends as a redirect. */
    static synchronized Object redirect(Request request) throws InterruptedException {
        if (server == null) {
            server = new EventSocket();
            server.start();
            server.started.await();
        }
        return URI.create("http://127.0.0.1:" + server.getPort() + "/events");
    }

    /** The features codes of a place of OldDevicesRoutes, as the app's AvailableProductsMapper reads them. */
    static List<String> features(Map<String, Object> subscriberPlace) {
        return "owner".equals(subscriberPlace.get("subscriberType")) ? List.of("PRIVATE_CAMERA", "LIVICOM") : List.of();
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        String[] lines = text.replace("\u0000", "").split("\n");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length && !lines[i].isEmpty(); i++) {
            String[] header = lines[i].split(":", 2);
            headers.putIfAbsent(header[0], header.length > 1 ? header[1] : "");
        }
        System.out.println("[backend] socket " + lines[0] + " " + headers.getOrDefault("destination", ""));
        switch (lines[0]) {
            case "CONNECT" -> {
                String token = headers.getOrDefault("Authorization", "").replaceFirst("^Bearer ", "");
                if (AuthRoutes.SESSIONS.containsKey(token)) {
                    socket.send("CONNECTED\nversion:1.1\nheart-beat:0,0\n\n\u0000");
                } else {
                    socket.send("ERROR\nmessage:unauthorized\n\nNo session for this token\u0000");
                    socket.close();
                }
            }
            case "SUBSCRIBE" -> {
                for (Map<String, Object> subscriberPlace : OldDevicesRoutes.PLACES) {
                    Object placeId = OldDevicesRoutes.place(subscriberPlace).get("id");
                    String body = GSON.toJson(Map.of("type", "AvailableFeaturesEvent",
                            "payload", Map.of("placeId", placeId, "featuresCodes", features(subscriberPlace))));
                    send(socket, headers, placeId, body);
                    if (freeHands && "owner".equals(subscriberPlace.get("subscriberType"))) {
                        send(socket, headers, placeId, GSON.toJson(Map.of("type", "FreeHandsEvent", "payload", Map.of(
                                "placeId", placeId, "version", 1, "price", 99.0, "available", true, "subscriberId",
                                ((Map<?, ?>) subscriberPlace.get("subscriber")).get("id"),
                                "agreementUrl", BackendServer.baseUrl() + "freehands/agreement", "ads", List.of(Map.of(
                                        "imageUrl", "", "title", "Hands-free access", "info", "The door opens as you come up, 99 a month"))))));
                    }
                }
                SUBSCRIPTIONS.computeIfAbsent(socket, s -> new ConcurrentHashMap<>()).put(headers.get("id"), headers.get("destination"));
                OldDevicesRoutes.PLACES.stream().map(OldActivationRoutes::event).filter(java.util.Objects::nonNull)
                        .forEach(event -> activation(socket, headers.get("id"), headers.get("destination"), event));
            }
            case "UNSUBSCRIBE" -> {
                SUBSCRIPTIONS.getOrDefault(socket, new ConcurrentHashMap<>()).remove(headers.get("id"));
            }
            case "DISCONNECT" -> socket.close();
            default -> {
            }
        }
    }

    private static void send(WebSocket socket, Map<String, String> headers, Object placeId, String body) {
        send(socket, headers.get("id"), headers.get("destination"), placeId, body);
    }

    private static void send(WebSocket socket, String id, String destination, Object messageId, String body) {
        System.out.println("[backend] socket MESSAGE " + body);
        socket.send("MESSAGE\nsubscription:" + id + "\ndestination:" + destination
                + "\nmessage-id:" + messageId + "\ncontent-type:application/json\n\n" + body + "\u0000");
    }

    /** Sends an AccessControlActivationEvent with this payload to every subscription of an open socket. */
    static void broadcast(Map<String, Object> payload) {
        SUBSCRIPTIONS.forEach((socket, ids) -> {
            if (socket.isOpen()) {
                ids.forEach((id, destination) -> activation(socket, id, destination, payload));
            }
        });
    }

    private static void activation(WebSocket socket, String id, String destination, Map<String, Object> payload) {
        send(socket, id, destination, "activation-" + ACTIVATION_MESSAGES.incrementAndGet(),
                GSON.toJson(Map.of("type", "AccessControlActivationEvent", "payload", payload)));
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        SUBSCRIPTIONS.remove(socket);
    }

    @Override
    public void onMessage(WebSocket socket, ByteBuffer message) {
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        System.out.println("[backend] socket error: " + e);
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
