/*
 * The backend stand-in's routes for the older support chat (see BackendServer), which the chat SDK's stand-in
 * (stubs/sdk/ChatClient.java) calls under /chat/v1/: the visitors' sessions, the departments a dialog goes to, each
 * visitor's dialog (its department and the visitor's attributes) and its messages. The operator of the dialog's
 * department answers each message the visitor sends. The paths and shapes were chosen here, since the tree gives
 * none. State is kept here, in memory.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer.Handler;
import backend.BackendServer.Request;
import backend.BackendServer.Response;

public final class ChatRoutes {

    private ChatRoutes() {
    }

    /** An operator, who takes the dialogs of a department. */
    public record Operator(String firstname, String lastname) {
    }

    /** A message of a dialog: its text or file address, its time (ms), and its operator's name (null: the visitor's). */
    public record ChatMessage(long id, String text, String url, long created, String sender) {
    }

    /** A visitor's dialog: its department (null until one is chosen), the visitor's attributes and its messages. */
    public static final class Dialog {
        public volatile String department;
        public volatile Map<String, String> attributes = Map.of();
        public final List<ChatMessage> messages = new CopyOnWriteArrayList<>();
        public final Set<Long> read = ConcurrentHashMap.newKeySet();
    }

    /** The departments by name, with their operators. */
    public static final Map<String, Operator> DEPARTMENTS = new ConcurrentHashMap<>();
    /** The dialogs by visitor token. */
    public static final Map<String, Dialog> DIALOGS = new ConcurrentHashMap<>();

    static {
        reset();
    }

    /** One department, Support, and no dialogs. */
    public static void reset() {
        DEPARTMENTS.clear();
        DEPARTMENTS.put("Support", new Operator("Anna", "Ivanova"));
        DIALOGS.clear();
    }

    public static void register(Map<String, Handler> routes) {
        routes.put("POST /chat/v1/visitors", ChatRoutes::visitor);
        routes.put("GET /chat/v1/destinations", request -> DEPARTMENTS.keySet().stream()
                .map(name -> Map.of("department", Map.of("name", name))).toList());
        routes.put("GET /chat/v1/dialogs/{token}", ChatRoutes::state);
        routes.put("PUT /chat/v1/dialogs/{token}", ChatRoutes::destination);
        routes.put("GET /chat/v1/dialogs/{token}/messages", ChatRoutes::history);
        routes.put("POST /chat/v1/dialogs/{token}/messages", ChatRoutes::send);
        routes.put("GET /chat/v1/dialogs/{token}/messages/new", ChatRoutes::received);
        routes.put("POST /chat/v1/dialogs/{token}/messages/{id}/read", ChatRoutes::read);
    }

    /** The session of {token}, or a new one for a null or unknown token; with the id of its last message. */
    static Object visitor(Request request) {
        JsonObject body = request.body().getAsJsonObject();
        String token = body.has("token") && !body.get("token").isJsonNull() ? body.get("token").getAsString() : null;
        if (token == null || !DIALOGS.containsKey(token)) {
            token = UUID.randomUUID().toString();
            DIALOGS.put(token, new Dialog());
        }
        List<ChatMessage> messages = DIALOGS.get(token).messages;
        return Map.of("token", token, "lastMessageId", messages.isEmpty() ? 0 : messages.get(messages.size() - 1).id());
    }

    /** The dialog's operator, once the dialog has a department. */
    static Object state(Request request) {
        Dialog dialog = dialog(request);
        if (dialog == null) {
            return unknown(request);
        }
        Operator operator = dialog.department == null ? null : DEPARTMENTS.get(dialog.department);
        return operator == null ? Map.of() : Map.of("employee", operator);
    }

    /** Sends the dialog to a department, with the visitor's attributes. */
    static Object destination(Request request) {
        Dialog dialog = dialog(request);
        if (dialog == null) {
            return unknown(request);
        }
        JsonObject body = request.body().getAsJsonObject();
        String department = body.get("department").getAsString();
        if (!DEPARTMENTS.containsKey(department)) {
            return new Response(404, Map.of("error", "no department " + department));
        }
        Map<String, String> attributes = new LinkedHashMap<>();
        body.getAsJsonObject("attributes").entrySet().forEach(e -> attributes.put(e.getKey(), e.getValue().getAsString()));
        dialog.attributes = attributes;
        dialog.department = department;
        return Map.of();
    }

    /** The dialog's messages, newest first. */
    static Object history(Request request) {
        Dialog dialog = dialog(request);
        if (dialog == null) {
            return unknown(request);
        }
        List<Object> history = new ArrayList<>();
        for (ChatMessage message : dialog.messages) {
            history.add(0, Map.of("messageId", String.valueOf(message.id()), "attributes", attributes(message)));
        }
        return history;
    }

    /**
     * Keeps the visitor's text or file; the operator of the dialog's department answers it by its number among the
     * visitor's messages, by the visitor's name and with what it got.
     */
    static Object send(Request request) {
        Dialog dialog = dialog(request);
        if (dialog == null) {
            return unknown(request);
        }
        JsonObject body = request.body().getAsJsonObject();
        String text = body.has("text") ? body.get("text").getAsString() : null;
        String url = body.has("file") ? body.get("file").getAsString() : null;
        ChatMessage sent = add(dialog, text, url, null);
        Operator operator = dialog.department == null ? null : DEPARTMENTS.get(dialog.department);
        if (operator != null) {
            String name = body.has("name") && !body.get("name").getAsString().isEmpty()
                    ? body.get("name").getAsString() : "Hello";
            long number = dialog.messages.stream().filter(m -> m.sender() == null).count();
            add(dialog, String.format("%s, I have your message no. %d (%s) and am looking into it.", name, number,
                    text != null ? "\"" + text + "\"" : "a file"), null, operator.firstname());
        }
        return Map.of("messageId", String.valueOf(sent.id()), "attributes", attributes(sent));
    }

    /**
     * The operator's messages after ?after= (an id), oldest first. They carry no time: ChatPresenter would turn it
     * into HH:mm, where ChatAdapter reads seconds.
     */
    static Object received(Request request) {
        Dialog dialog = dialog(request);
        if (dialog == null) {
            return unknown(request);
        }
        long after = Long.parseLong(request.query().getOrDefault("after", "0"));
        return dialog.messages.stream().filter(m -> m.sender() != null && m.id() > after)
                .map(m -> Map.of("id", String.valueOf(m.id()), "text", m.text())).toList();
    }

    static Object read(Request request) {
        Dialog dialog = dialog(request);
        if (dialog == null) {
            return unknown(request);
        }
        dialog.read.add(Long.parseLong(request.params().get("id")));
        return Map.of();
    }

    private static synchronized ChatMessage add(Dialog dialog, String text, String url, String sender) {
        ChatMessage message = new ChatMessage(dialog.messages.size() + 1, text, url, System.currentTimeMillis(), sender);
        dialog.messages.add(message);
        return message;
    }

    /** A message's text or file part, as the chat SDK reads it. */
    private static Map<String, Object> attributes(ChatMessage message) {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put(message.url() != null ? "url" : "text", message.url() != null ? message.url() : message.text());
        part.put("created", String.valueOf(message.created()));
        if (message.sender() != null) {
            part.put("sender", message.sender());
        }
        return Map.of(message.url() != null ? "file" : "text", part);
    }

    private static Dialog dialog(Request request) {
        return DIALOGS.get(request.params().get("token"));
    }

    private static Response unknown(Request request) {
        return new Response(404, Map.of("error", "unknown visitor " + request.params().get("token")));
    }
}
