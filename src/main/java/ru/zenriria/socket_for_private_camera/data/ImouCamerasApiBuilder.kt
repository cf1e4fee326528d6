/*
 * Builds the client for the private-camera add-master endpoint with digest authentication.
 */
package ru.zenriria.socket_for_private_camera.data

import ru.zenriria.repo.auth.WrapBodyInterceptor
import ru.zenriria.repo.http.BaseApiBuilder

class ImouCamerasApiBuilder(
        private val baseApiBuilder: BaseApiBuilder,
        private val addMasterPrivateCameraImouUrl: String) {

    /**
     * Created once per builder, so every client built here shares this interceptor.
     */
    private val wrapBodyInterceptor = WrapBodyInterceptor()

    fun createImouModelsAddMasterForPrivateCameraAPI(): IImouModelsAddMasterForPrivateCameraApi {
        // The array is spread into the vararg interceptors parameter.
        return baseApiBuilder.buildApiWithDigestAuth(addMasterPrivateCameraImouUrl,
                IImouModelsAddMasterForPrivateCameraApi::class.java,
                interceptors = *arrayOf(wrapBodyInterceptor))
    }
}
