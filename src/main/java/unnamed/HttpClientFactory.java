/*
 * Builds an HTTP client from a request spec, using injected interceptors and an authenticator.
 * createClient sets the timeouts and an optional ping interval, then adds each interceptor only
 * when its paired spec flag is set. Last, it may install digest authentication, which takes over
 * the authenticator slot.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientFactory {
   public final ClientAuthenticator authenticator;
   public final CacheInterceptor cache;
   public final TimeoutsInterceptor timeoutsSource;
   public final DispatcherInterceptor dispatcherSettings;
   public final CookieInterceptor cookieJar;
   public final DnsInterceptor dns;
   public final NetworkInterceptor interceptor;
   public final RetryInterceptor retryPolicy;
   public final LoggingInterceptor logging;

   public HttpClientFactory(ClientAuthenticator authenticator, CacheInterceptor cache, TimeoutsInterceptor timeoutsSource, DispatcherInterceptor dispatcherSettings, CookieInterceptor cookieJar, DnsInterceptor dns, NetworkInterceptor interceptor, RetryInterceptor retryPolicy, LoggingInterceptor logging) {
      this.authenticator = authenticator;
      this.cache = cache;
      this.timeoutsSource = timeoutsSource;
      this.dispatcherSettings = dispatcherSettings;
      this.cookieJar = cookieJar;
      this.dns = dns;
      this.interceptor = interceptor;
      this.retryPolicy = retryPolicy;
      this.logging = logging;
   }

   /**
    * When enabled is false, the builder is left unchanged.
    */
   public static void applyIf(HttpClientBuilder builder, boolean enabled, RequestInterceptor requestInterceptor) {
      if (enabled) {
         builder.addInterceptor(requestInterceptor);
      }

   }

   public final OkHttpClient createClient(ApiBuilderHolder spec) {
      HttpClientBuilder builder = new HttpClientBuilder();
      // The spec's single timeout, in seconds, is used for both connect and read. The write
      // timeout is left at the builder's setting.
      long timeout = spec.timeout.seconds;
      TimeUnit unit = TimeUnit.SECONDS;
      builder.connectTimeout(timeout, unit);
      builder.readTimeout(timeout, unit);
      PingInterval pingInterval = spec.pingInterval;
      // The ping interval is set only when the spec has one. Its seconds pass with the unit
      // through checkDuration, and the result is stored as pingIntervalMillis.
      if (pingInterval != null) {
         builder.pingIntervalMillis = DurationChecks.checkDuration("interval", pingInterval.seconds, unit);
      }

      // Each flag adds the interceptor paired with it on the same line. Enabled interceptors
      // therefore keep this order in the builder's list.
      applyIf(builder, spec.baseUrlRewrite, this.logging);
      applyIf(builder, spec.userAgent, this.dispatcherSettings);
      applyIf(builder, spec.responseException, this.retryPolicy);
      applyIf(builder, spec.wrapBody, this.timeoutsSource);
      applyIf(builder, spec.authErrorHandler, this.cookieJar);
      applyIf(builder, spec.operator, this.dns);
      applyIf(builder, spec.auth, this.cache);
      // The auth flag both adds the cache interceptor above and sets the client authenticator.
      if (spec.auth) {
         ClientAuthenticator clientAuthenticator = this.authenticator;
         Intrinsics.checkNotNullParameter(clientAuthenticator, "authenticator");
         builder.authenticator = clientAuthenticator;
      }

      if (spec.logs) {
         NetworkInterceptor networkInterceptor = this.interceptor;
         Intrinsics.checkNotNullParameter(networkInterceptor, "interceptor");
         builder.networkInterceptors.add(networkInterceptor);
      }

      // This step runs after the auth step, so a digest setup replaces any authenticator set
      // there. The authenticator and the added interceptor share one authCache map, so both read
      // and write the same cache.
      if (spec.digestAuth != null) {
         Object digestState = DigestAuth.sharedState;
         DigestCredentials credentials = new DigestCredentials();
         credentials.username = "admin";
         credentials.password = "PASSWORD_PLACEHOLDER";
         DigestAuth digestAuth = new DigestAuth(credentials);
         ConcurrentHashMap authCache = new ConcurrentHashMap<>();
         builder.authenticator = new CachingAuthenticator(digestAuth, authCache);
         builder.addInterceptor(new AuthCacheInterceptor(authCache));
      }

      return new OkHttpClient(builder);
   }
}
