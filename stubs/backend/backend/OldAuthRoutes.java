/*
 * The older generation's log-in service (auth/v2 of the MyHome API, IMyHomeAuthApi) in the backend stand-in. It keeps
 * the subscribers and the SMS codes it has sent in memory. Each answer's HTTP status is the app's action code:
 * 200 password or token, 204 unknown phone (register an address), 307 code sent, 400/406 refused.
 * A sent code is printed (the stand-in's "SMS"); -Dbackend.smsCode=NNNN fixes the codes it sends, for scripted runs.
 * Beside it, the app options the log-in screen reads (public/v1/app/options), such as its demo video's link.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public final class OldAuthRoutes {

    /** A subscriber of the older service: log-in by phone (SMS code) or by account number (password). */
    public record Subscriber(String phone, String accountId, String password, long operatorId, String address,
                             String profileId, String subscriberId) {
    }

    /** The subscribers by phone; one is there from the start. */
    public static final Map<String, Subscriber> SUBSCRIBERS = new ConcurrentHashMap<>();
    /** The last code sent to each phone. */
    public static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    /** The published app options by "platform/appId/option". */
    public static final Map<String, String> OPTIONS = new ConcurrentHashMap<>();
    /** The access tokens given out, with the phone they were given to. */
    public static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    static {
        add(new Subscriber("79001234567", "100200", "secret", 2, "Lenina st. 1, apt. 5", "501", "301"));
        OPTIONS.put("Android/ERTH/YOUTUBE_LINK", "https://youtu.be/smarthome-demo");
    }

    private OldAuthRoutes() {
    }

    public static void add(Subscriber subscriber) {
        SUBSCRIBERS.put(subscriber.phone(), subscriber);
    }

    static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("POST /auth/v2/login/{login}", OldAuthRoutes::login);
        routes.put("POST /auth/v2/confirmation/{login}", OldAuthRoutes::confirmation);
        routes.put("POST /auth/v2/auth/{login}/confirmation", OldAuthRoutes::authByConfirmation);
        routes.put("POST /auth/v2/auth/{login}/password", OldAuthRoutes::authByPassword);
        routes.put("POST /auth/v2/password/recover/{accountId}/{phone}", OldAuthRoutes::recoverPassword);
        routes.put("GET /public/v1/app/options", OldAuthRoutes::option);
    }

    /** A known phone gets a code (307, with the address it is for); a known account asks for the password (200). */
    static Object login(BackendServer.Request request) {
        String login = request.params().get("login");
        Subscriber byPhone = SUBSCRIBERS.get(login);
        if (byPhone != null) {
            return new BackendServer.Response(307, sendCode(byPhone));
        }
        if (byAccount(login) != null) {
            return Map.of();
        }
        return login.matches("\\d{11}") ? new BackendServer.Response(204, Map.of())
                : new BackendServer.Response(400, Map.of("error", "no subscriber " + login));
    }

    /** A new code to the login's phone. */
    static Object confirmation(BackendServer.Request request) {
        Subscriber subscriber = SUBSCRIBERS.get(request.params().get("login"));
        return subscriber == null ? new BackendServer.Response(404, Map.of()) : sendCode(subscriber);
    }

    /** The code last sent to the phone gives a token; any other is refused with 406. */
    static Object authByConfirmation(BackendServer.Request request) {
        String login = request.params().get("login");
        JsonObject body = request.body().getAsJsonObject();
        String code = body.has("confirm1") ? body.get("confirm1").getAsString() : "";
        Subscriber subscriber = SUBSCRIBERS.get(login);
        if (subscriber == null || !code.equals(SMS_CODES.get(login))) {
            return new BackendServer.Response(406, Map.of("error", "wrong code"));
        }
        SMS_CODES.remove(login);
        return token(subscriber);
    }

    /** The account's password, as the app hashes it (Base64 of its SHA-1), gives a token. */
    static Object authByPassword(BackendServer.Request request) throws Exception {
        Subscriber subscriber = byAccount(request.params().get("login"));
        String hash = request.body().getAsJsonObject().get("hash1").getAsString();
        if (subscriber == null || !hash.equals(Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest(subscriber.password().getBytes(StandardCharsets.ISO_8859_1))))) {
            return new BackendServer.Response(406, Map.of("error", "wrong password"));
        }
        return token(subscriber);
    }

    /** The password goes by SMS to the account's phone when both belong together (200); else 409. */
    static Object recoverPassword(BackendServer.Request request) {
        Subscriber subscriber = byAccount(request.params().get("accountId"));
        String phone = request.params().get("phone");
        if (subscriber == null || !phone.endsWith(subscriber.phone().substring(1))) {
            return new BackendServer.Response(409, Map.of("error", "account and phone do not match"));
        }
        System.out.println("[backend] SMS to " + subscriber.phone() + ": your password is " + subscriber.password());
        return Map.of();
    }

    /** One published option of ?platform=&appId=&option=. */
    static Object option(BackendServer.Request request) {
        Map<String, String> query = request.query();
        String value = OPTIONS.get(query.get("platform") + "/" + query.get("appId") + "/" + query.get("option"));
        if (value == null) {
            return new BackendServer.Response(404, Map.of("error", "no such option"));
        }
        return Map.of("data", Map.of("value", value));
    }

    private static Subscriber byAccount(String accountId) {
        return SUBSCRIBERS.values().stream().filter(s -> s.accountId().equals(accountId)).findFirst().orElse(null);
    }

    private static Map<String, Object> sendCode(Subscriber subscriber) {
        String code = System.getProperty("backend.smsCode",
                String.format("%04d", ThreadLocalRandom.current().nextInt(10000)));
        SMS_CODES.put(subscriber.phone(), code);
        System.out.println("[backend] SMS to " + subscriber.phone() + ": code " + code);
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("operatorId", subscriber.operatorId());
        address.put("accountId", subscriber.accountId());
        address.put("address", subscriber.address());
        address.put("profileId", subscriber.profileId());
        address.put("subscriberId", subscriber.subscriberId());
        return address;
    }

    private static Map<String, Object> token(Subscriber subscriber) {
        String access = UUID.randomUUID().toString();
        TOKENS.put(access, subscriber.phone());
        return Map.of("operatorId", subscriber.operatorId(), "accessToken", access,
                "refreshToken", UUID.randomUUID().toString());
    }
}
