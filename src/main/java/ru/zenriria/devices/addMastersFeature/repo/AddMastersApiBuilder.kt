/*
 * Builds two API clients for the add-masters endpoint through the shared base builder. Both use
 * the provider's URL and the same interceptor. The first asks for the long timeout, while the
 * second leaves timeout to the builder's default.
 */
package ru.zenriria.devices.addMastersFeature.repo

import ru.zenriria.repo.auth.WrapBodyInterceptor
import ru.zenriria.repo.http.BaseApiBuilder

class AddMastersApiBuilder(
    private val baseApiBuilder: BaseApiBuilder,
    private val urlProvider: AddMastersUrlProvider,
) {
    /**
     * A single instance is created per builder and passed to both clients, so the two APIs share
     * it.
     */
    private val wrapBodyInterceptor: WrapBodyInterceptor = WrapBodyInterceptor()

    fun createAddMasterForPrivateCameraAPILongTimeout(): IAddMasterForPrivateCameraApiLongTimeout {
        return baseApiBuilder.buildApi(
            url = urlProvider.addMastersUrl(),
            c = IAddMasterForPrivateCameraApiLongTimeout::class.java,
            timeout = BaseApiBuilder.Timeout.LONG_TIMEOUT,
            interceptors = *arrayOf(wrapBodyInterceptor)
        )
    }

    fun createAddMasterForPrivateCameraAPI(): IAddMasterForPrivateCameraApi {
        return baseApiBuilder.buildApi(
            c = IAddMasterForPrivateCameraApi::class.java,
            url = urlProvider.addMastersUrl(),
            interceptors = *arrayOf(wrapBodyInterceptor)
        )
    }
}
