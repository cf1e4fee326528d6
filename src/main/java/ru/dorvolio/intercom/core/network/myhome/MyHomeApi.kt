/*
 * Builds the API clients for one server. Each factory asks BaseApiBuilder for a fresh
 * implementation of an interface at myHomeUrl, read on every call, with a chosen timeout and the
 * same payment error interceptor. createPicasso sets up image loading over the builder's image
 * HTTP client.
 */
package ru.dorvolio.intercom.core.network.myhome

import android.content.Context

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import ru.zenriria.cameras.backend.api.ICamerasApi
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.backend.api.IDevicesApiWithLongTimeout
import ru.zenriria.repo.http.BaseApiBuilder
import ru.zenriria.repo.http.BaseApiBuilder.Timeout

class MyHomeApi(
        private val baseApiBuilder: BaseApiBuilder,
        private val urlProvider: MyHomeUrlProvider
) {
    /**
     * This is created once per MyHomeApi and handed to every API client it builds.
     */
    private val paymentErrorInterceptor = PaymentErrorInterceptor()

    /**
     * The array is spread into the vararg interceptors parameter by name, so the builder's default
     * timeout applies.
     */
    fun createMyhomeApi(): IMyHomeAPI = baseApiBuilder.buildApi(urlProvider.myHomeUrl(), IMyHomeAPI::class.java, interceptors = *arrayOf(paymentErrorInterceptor))
    fun createMyhomeApiWithShortTimeoutAPI(): IMyHomeAPIWithShortTimeout = baseApiBuilder.buildApi(urlProvider.myHomeUrl(), IMyHomeAPIWithShortTimeout::class.java, Timeout.SHORT_TIMEOUT, paymentErrorInterceptor)
    fun createDeviceAPI(): IDevicesApi = baseApiBuilder.buildApi(urlProvider.myHomeUrl(), IDevicesApi::class.java, interceptors = *arrayOf(paymentErrorInterceptor))
    fun createDevicesWithLongTimeoutAPI(): IDevicesApiWithLongTimeout = baseApiBuilder.buildApi(urlProvider.myHomeUrl(), IDevicesApiWithLongTimeout::class.java, Timeout.LONG_TIMEOUT, paymentErrorInterceptor)
    fun createCamerasAPI(): ICamerasApi = baseApiBuilder.buildApi(urlProvider.myHomeUrl(), ICamerasApi::class.java, Timeout.LONG_TIMEOUT, paymentErrorInterceptor)

    fun createPicasso(ctx: Context): Picasso {
        // Picasso downloads through an OkHttp3Downloader that wraps that client, and this method
        // adds no interceptor of its own.
        return Picasso.Builder(ctx).downloader(with(baseApiBuilder.getImagesHttpClient()) { OkHttp3Downloader(this) }).build()
    }
}
