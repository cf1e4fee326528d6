// Stand-in for the okhttp-digest library (com.burgstaller.okhttp) that the app carried under this
// package; no served artifact has it. Only the members the app calls.
package ru.zenriria.repo.okhttp_digest;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import ru.zenriria.repo.okhttp_digest.digest.CachingAuthenticator;

/**
 * Signs a request in advance with the authenticator remembered for its host; drops it when the
 * server refuses the signature.
 */
public class AuthenticationCacheInterceptor implements Interceptor {
    private final Map<String, CachingAuthenticator> authCache;

    public AuthenticationCacheInterceptor(Map<String, CachingAuthenticator> authCache) {
        this.authCache = authCache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String key = cacheKey(request);
        CachingAuthenticator authenticator = authCache.get(key);
        Request authenticated = authenticator != null
                ? authenticator.authenticateWithState(chain.connection() != null ? chain.connection().route() : null, request)
                : null;
        Response response = chain.proceed(authenticated != null ? authenticated : request);
        if (authenticated != null && (response.code() == 401 || response.code() == 407)) {
            authCache.remove(key);
        }
        return response;
    }

    static String cacheKey(Request request) {
        return request.url().scheme() + "://" + request.url().host() + ":" + request.url().port();
    }
}
