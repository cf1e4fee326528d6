/*
 * Calls the camera API's WLAN device scan and maps the response into ResponseDataForPrivateCamera.
 */
package ru.zenriria.socket_for_private_camera.data

import io.reactivex.Observable
import ru.zenriria.repo.http.ApiResponse
import ru.zenriria.repo.schedulers_factory.SchedulersFactory
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera
import ru.zenriria.socket_for_private_camera.data.mappers.GetHotspotListForImouMapper

class GetHotspotListForImouInteractor(private val builder: ImouCamerasApiBuilder,
                                      private val mapper: GetHotspotListForImouMapper,
                                      private val schedulersFactory: SchedulersFactory):
        IGetHotspotListForImouInteractor {
    override fun execute(): Observable<ResponseDataForPrivateCamera> {
        return builder.createImouModelsAddMasterForPrivateCameraAPI()
            .scanWlanDevices()
            .onErrorReturnItem(ApiResponse(FAILED_CODE))
            .subscribeOn(schedulersFactory.scheduler())
            .map(mapper::map)
    }

    companion object {
        private const val FAILED_CODE = 500
    }
}
