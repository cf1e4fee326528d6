/*
 * The backend stand-in's routes for the support part (see BackendServer): the support details of the signed-in
 * subscriber (the subject and address of a message to support, and the subscriber's account) and the link of each
 * chat. State is kept here, in memory.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SupportRoutes {

    private SupportRoutes() {
    }

    /** Support's mail address. */
    public static volatile String supportMail = "support@smarthome.test";
    /** The chats support answers in, by the names the app gives them. */
    public static final Set<String> CHATS = Set.of("ERTH_CHAT", "NTK_CHAT");

    public static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("GET /rest/v1/support", SupportRoutes::supportInfo);
        routes.put("GET /rest/v1/support/chats/{type}", SupportRoutes::chat);
    }

    /** The signed-in subscriber's support details; 404 when no one is signed in. */
    static Object supportInfo(BackendServer.Request request) {
        AuthRoutes.User user = signedIn();
        if (user == null) {
            return KeysRoutes.error(404, "not signed in");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("title", "Support request from account " + user.accountId());
        info.put("mailTo", supportMail);
        info.put("accountId", user.accountId());
        return Map.of("data", info);
    }

    /** The link of a chat, on this server; an unknown chat is 404. */
    static Object chat(BackendServer.Request request) {
        String type = request.params().get("type");
        if (!CHATS.contains(type)) {
            return KeysRoutes.error(404, "No chat " + type);
        }
        String link = "http://127.0.0.1:" + BackendServer.port() + "/chats/" + type.toLowerCase();
        return Map.of("data", Map.of("type", type, "link", link));
    }

    /** The subscriber of the newest session. */
    private static AuthRoutes.User signedIn() {
        return AuthRoutes.SESSIONS.values().stream()
                .max((a, b) -> Long.compare(a.accessExpiresAt(), b.accessExpiresAt()))
                .map(session -> AuthRoutes.USERS.get(session.login())).orElse(null);
    }
}
