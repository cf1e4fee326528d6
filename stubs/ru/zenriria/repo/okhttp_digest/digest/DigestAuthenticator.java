// Stand-in for the okhttp-digest library (com.burgstaller.okhttp) that the app carried under this
// package; no served artifact has it. Only the members the app calls.
package ru.zenriria.repo.okhttp_digest.digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * HTTP digest authentication (RFC 2617, MD5, qop "auth" or none) against a 401 or 407 challenge.
 */
public class DigestAuthenticator implements CachingAuthenticator {
    private static final Pattern PARAM = Pattern.compile("(\\w+)\\s*=\\s*(\"([^\"]*)\"|([^,\\s]*))");

    private final Credentials credentials;
    private final SecureRandom random = new SecureRandom();
    private Map<String, String> challenge;
    private int nonceCount;

    public DigestAuthenticator(Credentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) {
        boolean proxy = response.code() == 407;
        String header = findDigestChallenge(response, proxy ? "Proxy-Authenticate" : "WWW-Authenticate");
        if (header == null) return null;
        Map<String, String> parsed = parse(header.substring("Digest".length()));
        String previous = response.request().header(proxy ? "Proxy-Authorization" : "Authorization");
        boolean stale = "true".equalsIgnoreCase(parsed.get("stale"));
        // The same nonce was already answered and refused: the credentials are wrong.
        if (previous != null && !stale && previous.contains("nonce=\"" + parsed.get("nonce") + "\"")) {
            return null;
        }
        challenge = parsed;
        nonceCount = 0;
        return sign(response.request(), proxy);
    }

    @Override
    public synchronized Request authenticateWithState(Route route, Request request) {
        if (challenge == null) return request;
        return sign(request, false);
    }

    private Request sign(Request request, boolean proxy) {
        String realm = value("realm");
        String nonce = value("nonce");
        String qop = challenge.get("qop");
        String uri = request.url().encodedPath()
                + (request.url().encodedQuery() != null ? "?" + request.url().encodedQuery() : "");
        String ha1 = md5(credentials.getUserName() + ":" + realm + ":" + credentials.getPassword());
        String ha2 = md5(request.method() + ":" + uri);
        StringBuilder header = new StringBuilder("Digest ")
                .append("username=\"").append(credentials.getUserName()).append("\", ")
                .append("realm=\"").append(realm).append("\", ")
                .append("nonce=\"").append(nonce).append("\", ")
                .append("uri=\"").append(uri).append("\", ");
        String digest;
        if (qop != null && qop.toLowerCase(Locale.ROOT).contains("auth")) {
            String nc = String.format(Locale.ROOT, "%08x", ++nonceCount);
            String cnonce = String.format(Locale.ROOT, "%016x", random.nextLong());
            digest = md5(ha1 + ":" + nonce + ":" + nc + ":" + cnonce + ":auth:" + ha2);
            header.append("qop=auth, nc=").append(nc).append(", cnonce=\"").append(cnonce).append("\", ");
        } else {
            digest = md5(ha1 + ":" + nonce + ":" + ha2);
        }
        header.append("response=\"").append(digest).append("\"");
        if (challenge.get("opaque") != null) {
            header.append(", opaque=\"").append(challenge.get("opaque")).append("\"");
        }
        header.append(", algorithm=MD5");
        return request.newBuilder()
                .header(proxy ? "Proxy-Authorization" : "Authorization", header.toString())
                .build();
    }

    private String value(String key) {
        String value = challenge.get(key);
        return value == null ? "" : value;
    }

    private static String findDigestChallenge(Response response, String name) {
        for (String header : response.headers(name)) {
            if (header.regionMatches(true, 0, "Digest", 0, "Digest".length())) return header;
        }
        return null;
    }

    private static Map<String, String> parse(String params) {
        Map<String, String> result = new HashMap<>();
        Matcher matcher = PARAM.matcher(params);
        while (matcher.find()) {
            String value = matcher.group(3) != null ? matcher.group(3) : matcher.group(4);
            result.put(matcher.group(1).toLowerCase(Locale.ROOT), value);
        }
        return result;
    }

    private static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.ISO_8859_1));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
