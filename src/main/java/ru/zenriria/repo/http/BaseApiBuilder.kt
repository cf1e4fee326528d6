/*
 * Builds Retrofit service proxies that use Gson and RxJava2 over OkHttp clients configured for a
 * timeout and an auth mode. Four clients are built once per builder instance, when it is
 * constructed: three default-auth clients, one per timeout, and one digest-auth client with the
 * default timeout. Each buildApi* call routes through chooseHttpClient or getHttpClient, which
 * hand back a cached client or assemble a fresh one through prepareHttpClient. All client setup,
 * including timeouts, logging and auth-specific interceptors, lives in prepareHttpClient, so a
 * change there affects every client the builder produces.
 */
package ru.zenriria.repo.http

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.zenriria.repo.auth.ErrorHandlerInterceptor
import ru.zenriria.repo.entity.AuthType
import com.burgstaller.okhttp.AuthenticationCacheInterceptor
import com.burgstaller.okhttp.CachingAuthenticatorDecorator
import com.burgstaller.okhttp.digest.CachingAuthenticator
import com.burgstaller.okhttp.digest.Credentials
import com.burgstaller.okhttp.digest.DigestAuthenticator

class BaseApiBuilder(
    private val isLogEnable: Boolean = false,
    private val authService: AuthService
) {
    /**
     * These fields are initialized in declaration order, after the constructor properties, so
     * prepareHttpClient can already read authService here.
     */
    private val httpClientLongTimeout =
        createOkHttpClient(
            isLogEnable,
            Timeout.LONG_TIMEOUT.timeout,
            AuthType.DEFAULT_AUTH
        )
    private val httpClientShortTimeout =
        createOkHttpClient(
            isLogEnable,
            Timeout.SHORT_TIMEOUT.timeout,
            AuthType.DEFAULT_AUTH
        )
    private val httpClientDefaultTimeout =
        createOkHttpClient(isLogEnable, authType = AuthType.DEFAULT_AUTH)
    private val httpClientForDigestAuth =
        createOkHttpClient(isLogEnable, authType = AuthType.DIGEST_AUTH)


    fun <T> buildApi(
        url: String,
        c: Class<T>,
        timeout: Timeout = Timeout.DEFAULT_TIMEOUT,
        vararg interceptors: Interceptor
    ): T {
        // A cached client is reused unless extra interceptors are passed, in which case a new
        // client is built for this call.
        val httpClientInternal = chooseHttpClient(timeout, AuthType.DEFAULT_AUTH, *interceptors)

        return createRetrofitClient(url, httpClientInternal, c)
    }

    fun <T> buildApiWithDigestAuth(
        url: String,
        c: Class<T>,
        timeout: Timeout = Timeout.DEFAULT_TIMEOUT,
        vararg interceptors: Interceptor
    ): T {
        val httpClientInternal = chooseHttpClient(timeout, AuthType.DIGEST_AUTH, *interceptors)

        return createRetrofitClient(url, httpClientInternal, c)
    }


    fun <T> buildApiWithoutAuth(
        url: String,
        c: Class<T>,
        timeout: Timeout = Timeout.DEFAULT_TIMEOUT,
        vararg interceptors: Interceptor
    ): T {
        // A new client is built on every call because the no-auth mode has no cached client; it
        // still gets the User-Agent and error-handling interceptors.
        return createRetrofitClient(
            url,
            getHttpClient(timeout, AuthType.NO_AUTH, *interceptors),
            c
        )
    }

    private fun <T> createRetrofitClient(
        url: String,
        httpClientInternal: OkHttpClient,
        c: Class<T>
    ): T = Retrofit.Builder()
        .baseUrl(url)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(httpClientInternal)
        .build().create(c)

    /**
     * This is a fresh default-auth client on each call, without ErrorHandlerInterceptor, and it is
     * returned directly rather than wrapped in Retrofit.
     */
    fun getImagesHttpClient(timeout: Timeout = Timeout.DEFAULT_TIMEOUT): OkHttpClient =
        prepareHttpClient(
            timeout = timeout.timeout,
            isLogEnable = isLogEnable,
            authType = AuthType.DEFAULT_AUTH,
            enableErrorHandling = false
        ).build()

    private fun getHttpClient(
        timeout: Timeout = Timeout.DEFAULT_TIMEOUT,
        authType: AuthType,
        vararg interceptors: Interceptor
    ): OkHttpClient =
        prepareHttpClient(
            timeout = timeout.timeout,
            isLogEnable = isLogEnable,
            authType = authType
        )
            .addInterceptors(interceptors)
            .build()

    /**
     * The branches are checked top-down. Interceptors win first, so a digest call with
     * interceptors gets a new digest client. Otherwise digest ignores the timeout and always uses
     * the default-timeout digest client. For example, SHORT_TIMEOUT with DEFAULT_AUTH and no
     * interceptors returns httpClientShortTimeout, which has a 6-second connect and read timeout.
     */
    private fun chooseHttpClient(
        timeout: Timeout,
        authType: AuthType,
        vararg interceptors: Interceptor
    ) =
        when {
            interceptors.isNotEmpty() -> getHttpClient(timeout, authType, *interceptors)
            authType == AuthType.DIGEST_AUTH -> httpClientForDigestAuth
            else -> when (timeout) {
                Timeout.SHORT_TIMEOUT -> httpClientShortTimeout
                Timeout.LONG_TIMEOUT -> httpClientLongTimeout
                else -> httpClientDefaultTimeout
            }
        }

    private fun createOkHttpClient(
        isLogEnable: Boolean,
        timeout: Long = Timeout.DEFAULT_TIMEOUT.timeout,
        authType: AuthType
    ): OkHttpClient =
        prepareHttpClient(
            timeout = timeout,
            isLogEnable = isLogEnable,
            authType = authType
        ).build()

    private fun prepareHttpClient(
        timeout: Long,
        isLogEnable: Boolean,
        authType: AuthType,
        enableErrorHandling: Boolean = true
    ): OkHttpClient.Builder {

        // The same timeout value, in seconds, is applied to connect and read; the write timeout
        // keeps OkHttp's default.
        return OkHttpClient.Builder().apply {
            connectTimeout(timeout, TimeUnit.SECONDS)
            readTimeout(timeout, TimeUnit.SECONDS)
            val logInterceptor = LoggingInterceptor.Builder()
                .loggable(isLogEnable)
                .setLevel(Level.BASIC)
                .log(Platform.INFO)
                .tag(HTTP_LOG_TAG)
                .build()

            // Logging is added before any auth interceptor, so it comes first in the application
            // interceptor chain.
            addInterceptorIfNeed(
                isLogEnable,
                logInterceptor
            )
            // Digest clients get neither AuthInterceptor, UserAgentInterceptor nor
            // ErrorHandlerInterceptor.
            if (authType == AuthType.DIGEST_AUTH) {
                val authenticator = DigestAuthenticator(
                    Credentials(
                        DIGEST_AUTH_USERNAME,
                        DIGEST_AUTH_PASSWORD
                    )
                )
                // The map is created per prepareHttpClient call, so separately built digest
                // clients never share cached challenges.
                val authCache: Map<String, CachingAuthenticator> = ConcurrentHashMap()

                //Add cached authenticator
                authenticator(CachingAuthenticatorDecorator(authenticator, authCache))

                //Add cache interceptor set preemptive authorization
                addInterceptor(AuthenticationCacheInterceptor(authCache))
            } else {
                // For NO_AUTH this is skipped, leaving only the User-Agent and optional error
                // handling.
                addInterceptorIfNeed(
                    authType == AuthType.DEFAULT_AUTH,
                    AuthInterceptor(authService)
                )
                addInterceptor(UserAgentInterceptor())
                addInterceptorIfNeed(enableErrorHandling, ErrorHandlerInterceptor())
            }
        }
    }

    /**
     * Values are seconds.
     */
    enum class Timeout(val timeout: Long) {
        SHORT_TIMEOUT(6),
        LONG_TIMEOUT(300),
        DEFAULT_TIMEOUT(20)
    }

    companion object {
        private const val HTTP_LOG_TAG = "OkHttp"
        private const val DIGEST_AUTH_USERNAME = "admin"
        private const val DIGEST_AUTH_PASSWORD = "<DIGEST_AUTH_PASSWORD>"
    }
}
