/*
 * Sends the chosen network's settings to an Imou camera through the camera's setConfig HTTP call,
 * then turns the answer into a success or fail action. The builder supplies the API, and the
 * settings map goes out as query parameters. A request error is replaced by an ApiResponse with
 * code 500, so the mapper decides the outcome in every case.
 */
package ru.zenriria.socket_for_private_camera.data

import io.reactivex.Observable
import ru.zenriria.repo.http.ApiResponse
import ru.zenriria.repo.schedulers_factory.SchedulersFactory
import ru.zenriria.socket_for_private_camera.data.entity.AuthTypeForImou
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera
import ru.zenriria.socket_for_private_camera.data.mappers.ConnectHotspotForImouMapper

class ConnectHotspotForImouInteractor(private val builder: ImouCamerasApiBuilder,
                                      private val mapper: ConnectHotspotForImouMapper,
                                      private val schedulersFactory: SchedulersFactory):
        IConnectHotspotForImouInteractorForImouInteractor {
    override fun execute(ssid: String, password: String, authType: AuthTypeForImou): Observable<ResponseDataForPrivateCamera> {
        // AuthMode is sent as its number, so WPA2_PSK sends "5". KeyFlag is "false" only for OPEN.
        // Because of onErrorReturnItem, a failed request emits a fail action instead of ending the
        // stream with an error.
        return builder.createImouModelsAddMasterForPrivateCameraAPI()
            .setConfig(
                mapOf(
                    "WLan.eth2.Enable" to "true",
                    "WLan.eth2.ConnectEnable" to "true",
                    "WLan.eth2.SSID" to ssid,
                    "WLan.eth2.AuthMode" to authType.authMode.toString(),
                    "WLan.eth2.KeyFlag" to (authType != AuthTypeForImou.OPEN).toString(),
                    "WLan.eth2.Keys[0]" to password
                )
            )
            .onErrorReturnItem(ApiResponse(FAILED_CODE))
            .subscribeOn(schedulersFactory.scheduler())
            .map(mapper::map)
    }

    companion object {
        /**
         * The mapper accepts only code 200, so this code always maps to
         * ResponseDataForPrivateCameraFailAction.
         */
        private const val FAILED_CODE = 500
    }
}
