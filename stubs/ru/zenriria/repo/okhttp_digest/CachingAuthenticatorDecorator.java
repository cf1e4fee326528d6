// Stand-in for the okhttp-digest library (com.burgstaller.okhttp) that the app carried under this
// package; no served artifact has it. Only the members the app calls.
package ru.zenriria.repo.okhttp_digest;

import java.io.IOException;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import ru.zenriria.repo.okhttp_digest.digest.CachingAuthenticator;

/**
 * Answers challenges with the inner authenticator and remembers it per host, so that
 * AuthenticationCacheInterceptor can sign the next requests to that host before they are refused.
 */
public class CachingAuthenticatorDecorator implements Authenticator {
    private final CachingAuthenticator innerAuthenticator;
    private final Map<String, CachingAuthenticator> authCache;

    public CachingAuthenticatorDecorator(CachingAuthenticator innerAuthenticator,
                                         Map<String, CachingAuthenticator> authCache) {
        this.innerAuthenticator = innerAuthenticator;
        this.authCache = authCache;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Request authenticated = innerAuthenticator.authenticate(route, response);
        if (authenticated != null) {
            authCache.put(AuthenticationCacheInterceptor.cacheKey(authenticated), innerAuthenticator);
        }
        return authenticated;
    }
}
