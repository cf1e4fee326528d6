/*
 * Adds a User-Agent header, built from device info, to each request passing through this OkHttp
 * interceptor before sending it on down the chain.
 */
package ru.zenriria.repo.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.zenriria.device_info.DeviceInfoConfigurator

class UserAgentInterceptor : Interceptor {

    companion object {
        private const val USER_AGENT_KEY = "User-Agent"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already has a User-Agent ends
        // up carrying two.
        val newRequest: Request = chain
            .request()
            .newBuilder()
            .addHeader(USER_AGENT_KEY, DeviceInfoConfigurator.getDeviceInfo())
            .build()

        return chain.proceed(newRequest)
    }
}
