/*
 * Stand-in for the auth service (the app's "auth/v2/" base), which both generations of the app sign in with: the
 * users, the SMS codes it "sends" (printed in the log instead) and the sessions it opens (a log-out, auth/v1/token,
 * ends one). Answers as the app's mappers read them: login/{login} 200 asks for a password, 307 for an SMS code (the
 * body the address), 401 for an unknown login (the number screens' error for it); a sign-in answers 200 with the
 * tokens, 406 with the error for a wrong password or code. Beside it, the app options the older log-in screen reads
 * (public/v1/app/options), such as its demo video's link. Not part of the app: compiled with the test sources.
 * Seeded users: 79001234567 signs in by SMS code (or as account 100200 with the password "secret"), 79007654321 by
 * the password "secret"; 79001110300 has two contract addresses, which its log-in lists (300, and lets it register a
 * new one) for the SMS code to be sent for the one chosen. Invites (rest/v1/invites) are held by uuid for a
 * subscriber; the seeded one, "invite-301", is for 79001234567's subscriber; an unknown uuid answers 404.
 */
package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Request;
import backend.BackendServer.Response;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthRoutes {

    /** A subscriber: a phone login signs in by SMS code when byCode, else by password; the account number by password. */
    public record User(String login, String password, boolean byCode, long operatorId, String accountId, String address,
                       String profileId, String subscriberId) {
    }

    /** An open session: whose it is and until when its access token holds. */
    public record Session(String login, String refreshToken, long accessExpiresAt) {
    }

    /** The users by login (phone digits); seed() sets them when the class loads, tests may add more. */
    public static final Map<String, User> USERS = new ConcurrentHashMap<>();
    /** The contracts of a phone with several (its USERS entry the first), by login. */
    public static final Map<String, List<User>> CONTRACTS = new ConcurrentHashMap<>();
    /** The last code sent, by login. */
    public static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** The open sessions by access token. */
    public static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();
    /** The published app options by "platform/appId/option". */
    public static final Map<String, String> OPTIONS = new ConcurrentHashMap<>();
    /** The open invites: subscriber id by the invite's uuid. */
    public static final Map<String, Long> INVITES = new ConcurrentHashMap<>();

    static final long ACCESS_LIFETIME_SECONDS = 3600;
    static final long REFRESH_LIFETIME_SECONDS = 30L * 24 * 3600;
    private static final SecureRandom RANDOM = new SecureRandom();

    static {
        seed();
    }

    public static void register(Map<String, Handler> routes) {
        routes.put("POST /auth/v2/login/{login}", AuthRoutes::login);
        routes.put("POST /auth/v2/confirmation/{login}", AuthRoutes::confirmation);
        routes.put("POST /auth/v2/auth/{login}/confirmation", AuthRoutes::authByCode);
        routes.put("POST /auth/v2/auth/{login}/password", AuthRoutes::authByPassword);
        routes.put("POST /auth/v2/password/recover/{accountId}/{phone}", AuthRoutes::recoverPassword);
        routes.put("POST /auth/v2/password/recover/{accountId}/{phone}/{confirmation}", AuthRoutes::recoverPasswordConfirm);
        routes.put("DELETE /auth/v1/token", AuthRoutes::deleteToken);
        routes.put("GET /public/v1/app/options", AuthRoutes::option);
        routes.put("POST /rest/v1/invites", AuthRoutes::invite);
    }

    /** Back to the seeded users, with no codes or sessions. */
    public static void seed() {
        USERS.clear();
        CONTRACTS.clear();
        CODES.clear();
        SESSIONS.clear();
        INVITES.clear();
        USERS.put("79001234567", new User("79001234567", "secret", true, 1, "100200", "Lenina st. 1, apt. 12", "501", "301"));
        USERS.put("79007654321", new User("79007654321", "secret", false, 1, "100201", "Mira st. 5, apt. 3", "502", "302"));
        USERS.put("79001110300", new User("79001110300", "secret", true, 1, "100210", "Gagarina st. 3, apt. 8", "510", "310"));
        CONTRACTS.put("79001110300", List.of(USERS.get("79001110300"),
                new User("79001110300", "secret", true, 1, "100211", "Sadovaya st. 9, apt. 41", "511", "311")));
        OPTIONS.put("Android/ERTH/YOUTUBE_LINK", "https://youtu.be/smarthome-demo");
        OPTIONS.put("Android/NTK/SHOP_LINK", "https://shop.example/");
        INVITES.put("invite-301", Long.parseLong(USERS.get("79001234567").subscriberId()));
    }

    /** The invite with the body's uuid: the subscriber it is for. */
    static Object invite(Request request) {
        String uuid = request.body().getAsJsonObject().get("uuid").getAsString();
        Long subscriber = INVITES.get(uuid);
        return subscriber == null ? error(404, "No invite " + uuid) : Map.of("subscriber", Map.of("id", subscriber));
    }

    /** What the app asks first: how this login signs in. */
    static Object login(Request request) {
        String login = request.params().get("login");
        User user = USERS.get(login);
        if (user == null) {
            if (byAccount(login) != null) {
                return Map.of();
            }
            return error(401, "No subscriber with the number " + login);
        }
        if (!user.byCode()) {
            return Map.of();
        }
        if (CONTRACTS.containsKey(login)) {
            return new Response(300, CONTRACTS.get(login).stream().map(AuthRoutes::address).toList(),
                    Map.of("allownewaddress", "true"));
        }
        sendCode(login);
        return new Response(307, address(user));
    }

    /** A new code to the login's phone, for its contract the body names (accountId). */
    static Object confirmation(Request request) {
        User user = USERS.get(request.params().get("login"));
        if (user == null) {
            return error(404, "No subscriber with the number " + request.params().get("login"));
        }
        sendCode(user.login());
        return address(contractOf(user, request));
    }

    /** Sign-in by the SMS code, sent in confirm1. */
    static Object authByCode(Request request) {
        String login = request.params().get("login");
        User user = USERS.get(login);
        String code = request.body().getAsJsonObject().get("confirm1").getAsString();
        if (user == null) {
            return error(400, "No subscriber with the number " + login);
        }
        if (!code.equals(CODES.get(login))) {
            return error(406, "Wrong code");
        }
        CODES.remove(login);
        return openSession(contractOf(user, request));
    }

    /** Sign-in by password: hash1 is Base64 of the password's SHA-1. */
    static Object authByPassword(Request request) throws Exception {
        String login = request.params().get("login");
        User user = USERS.containsKey(login) ? USERS.get(login) : byAccount(login);
        if (user == null) {
            return error(400, "No subscriber with the number " + login);
        }
        String hash1 = request.body().getAsJsonObject().get("hash1").getAsString();
        if (!hash1.equals(sha1Base64(user.password()))) {
            return error(406, "Wrong password");
        }
        return openSession(user);
    }

    /**
     * Recovery of a password: a user who signs in by password gets a new one by SMS (200); a user who signs in by code
     * first gets a code sent to the phone (307); 409 when account and phone are not one user's.
     */
    static Object recoverPassword(Request request) {
        User user = userOf(request);
        if (user == null) {
            return error(409, "The account " + request.params().get("accountId") + " has no such phone");
        }
        if (!user.byCode()) {
            sendNewPassword(user);
            return Map.of();
        }
        sendCode(user.login());
        return new Response(307, Map.of());
    }

    /** A right code gives the user a new password, sent by SMS (printed here); a wrong one is refused. */
    static Object recoverPasswordConfirm(Request request) {
        User user = userOf(request);
        String code = request.params().get("confirmation");
        if (user == null || !code.equals(CODES.get(user.login()))) {
            return error(400, "Wrong code");
        }
        CODES.remove(user.login());
        sendNewPassword(user);
        return Map.of();
    }

    /** A new password for the user, sent by SMS (printed here). */
    private static void sendNewPassword(User user) {
        String password = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36).substring(0, 8);
        USERS.put(user.login(), new User(user.login(), password, user.byCode(), user.operatorId(), user.accountId(),
                user.address(), user.profileId(), user.subscriberId()));
        System.out.println("[backend] SMS to " + user.login() + ": new password " + password);
    }

    /** The log-out: ends the session of the access token in the Authorization header ("Bearer ..."); another is 401. */
    static Object deleteToken(Request request) {
        String authorization = String.valueOf(request.headers().getFirst("Authorization"));
        return SESSIONS.remove(authorization.replaceFirst("^Bearer ", "")) == null ? error(401, "No such session") : Map.of();
    }

    /** One published option of ?platform=&appId=&option=. */
    static Object option(Request request) {
        Map<String, String> query = request.query();
        String value = OPTIONS.get(query.get("platform") + "/" + query.get("appId") + "/" + query.get("option"));
        return value == null ? error(404, "No such option") : Map.of("data", Map.of("value", value));
    }

    /** The user's contract of the body's accountId; the user itself when it names none of them. */
    private static User contractOf(User user, Request request) {
        JsonElement body = request.body();
        String accountId = body.isJsonObject() && body.getAsJsonObject().has("accountId")
                ? body.getAsJsonObject().get("accountId").getAsString() : "";
        return CONTRACTS.getOrDefault(user.login(), List.of()).stream()
                .filter(c -> c.accountId().equals(accountId)).findFirst().orElse(user);
    }

    private static User byAccount(String accountId) {
        return USERS.values().stream().filter(u -> u.accountId().equals(accountId)).findFirst().orElse(null);
    }

    /** The user of the phone, when the account named is that user's login or account number. */
    private static User userOf(Request request) {
        User user = USERS.get(request.params().get("phone"));
        String account = request.params().get("accountId");
        return user != null && (account.equals(user.login()) || account.equals(user.accountId())) ? user : null;
    }

    /** A random four-digit code; the setting backend.smsCode fixes it, for scripted runs (./run.sh steps). */
    private static void sendCode(String login) {
        String code = System.getProperty("backend.smsCode", String.format("%04d", RANDOM.nextInt(10000)));
        CODES.put(login, code);
        System.out.println("[backend] SMS to " + login + ": code " + code);
    }

    private static Object openSession(User user) {
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        SESSIONS.put(accessToken, new Session(user.login(), refreshToken,
                System.currentTimeMillis() + ACCESS_LIFETIME_SECONDS * 1000));
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("id", Long.parseLong(user.accountId()));
        token.put("operatorId", user.operatorId());
        token.put("accessToken", accessToken);
        token.put("accessExpiresIn", ACCESS_LIFETIME_SECONDS);
        token.put("refreshToken", refreshToken);
        token.put("refreshExpiresIn", REFRESH_LIFETIME_SECONDS);
        return token;
    }

    private static Map<String, Object> address(User user) {
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("operatorId", user.operatorId());
        address.put("accountId", user.accountId());
        address.put("address", user.address());
        address.put("profileId", user.profileId());
        address.put("subscriberId", user.subscriberId());
        return address;
    }

    private static Response error(int status, String message) {
        return new Response(status, Map.of("code", String.valueOf(status), "message", message));
    }

    private static String sha1Base64(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.ISO_8859_1));
        return Base64.getEncoder().encodeToString(digest);
    }

    private AuthRoutes() {
    }
}
