/*
 * Turns Wi-Fi setup requests for a private camera into server calls and splits the mapped replies
 * into a success stream and a failure stream. update pushes each request into a subject. The
 * pipeline pairs the request with the latest selected place id, calls the API, maps the reply, and
 * shares one upstream subscription between actions and errors. Requests pushed while neither
 * stream is subscribed are dropped, because the subject keeps no history.
 */
package ru.zenriria.devices.cameraWifiSettings

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import ru.dorvolio.intercom.core.IMapper
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.zenriria.devices.cameraWifiSettings.entity.CameraWifiConfigurationResponse
import ru.zenriria.devices.cameraWifiSettings.entity.CameraWifiConfigurationSuccessAction
import ru.zenriria.devices.cameraWifiSettings.entity.UpdateWiFiOfPrivateCameraData
import ru.zenriria.devices.entity.Action
import ru.zenriria.devices.entity.ActionBody
import ru.zenriria.devices.entity.ActionDataWifi
import ru.zenriria.devices.repo.IPrivateCameraWiFiApi
import ru.zenriria.repo.http.ApiResponse

class CameraWifiSettingsInteractor(
    private val api: IPrivateCameraWiFiApi,
    private val selectPlace: ISelectPlaceInteractor,
    private val mapper: IMapper<ApiResponse, CameraWifiConfigurationResponse>
) : ICameraWifiSettingsInteractor {

    /**
     * Must stay declared above actionsAndErrors, whose initializer reads it during construction;
     * if the order is swapped, it is still null when that initializer runs.
     */
    private val update = PublishSubject.create<UpdateWiFiOfPrivateCameraData>()
    private val actionsAndErrors: Observable<CameraWifiConfigurationResponse> =
        updateWifiOfPrivateCameraActionsAndErrors()

    private val actions = actionsAndErrors
        .filter { it is CameraWifiConfigurationSuccessAction }
    private val errors = actionsAndErrors
        .filter { it !is CameraWifiConfigurationSuccessAction }
        .replay(1).refCount()

    override fun update(cameraId: Int, ssid: String, password: String) {
        update.onNext(UpdateWiFiOfPrivateCameraData(cameraId, Action.CAMERA_SET_WIFI, ActionDataWifi(ssid, password)))
    }

    override fun actions(): Observable<CameraWifiConfigurationResponse> {
        return actions
    }

    override fun errors(): Observable<CameraWifiConfigurationResponse> {
        return errors
    }


    private fun updateWifiOfPrivateCameraActionsAndErrors(): Observable<CameraWifiConfigurationResponse> {
        return update
            .withLatestFrom(selectPlace.selectPlaceId(),
                BiFunction<UpdateWiFiOfPrivateCameraData, Int, Pair<Int, UpdateWiFiOfPrivateCameraData>>
                { data, vse -> Pair(vse, data) })
            .switchMap { (vse, data) ->
                api.updateWiFi(vse, data.cameraId, ActionBody(data.action, data.actionData))
                    .onErrorReturnItem(ApiResponse(CameraWifiConfigurationResponse.Code.CameraWifiConfigurationCommonFailAction.code))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
            }
            .map(mapper::map)
            .share()
    }

}
