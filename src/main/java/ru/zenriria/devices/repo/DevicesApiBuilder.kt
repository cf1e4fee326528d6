/*
 * Builds the API clients for the devices feature, all pointed at the devices URL from
 * DevicesUrlProvider. Each client gets the one WrapBodyInterceptor held by this builder. Only the
 * camera Wi-Fi client asks BaseApiBuilder for the long timeout.
 */
package ru.zenriria.devices.repo

import okhttp3.Interceptor

import ru.zenriria.devices.arming.data.IUpdateGuardOnPlaceApi
import ru.zenriria.repo.auth.WrapBodyInterceptor
import ru.zenriria.repo.http.BaseApiBuilder

class DevicesApiBuilder(private val baseApiBuilder: BaseApiBuilder, private val urlProvider: DevicesUrlProvider) {
    /**
     * One interceptor instance per builder, reused by every client it creates.
     */
    private val wrapBodyInterceptor = WrapBodyInterceptor()

    fun createUpdateGuardOnPlaceAPI(): IUpdateGuardOnPlaceApi = baseApiBuilder.buildApi(
        url = urlProvider.devicesUrl(),
        c = IUpdateGuardOnPlaceApi::class.java,
        interceptors = *arrayOf<Interceptor>(wrapBodyInterceptor)
    )

    fun createPrivateCameraWiFiAPI(): IPrivateCameraWiFiApi {
        return baseApiBuilder.buildApi(
            url = urlProvider.devicesUrl(),
            c = IPrivateCameraWiFiApi::class.java,
            timeout = BaseApiBuilder.Timeout.LONG_TIMEOUT,
            interceptors = *arrayOf<Interceptor>(wrapBodyInterceptor)
        )
    }
}
