/*
 * Wraps two camera sensitivity API calls as Observables run through the shared scheduler
 * transformer, and the view model subscribes to them.
 */
package ru.zenriria.devices.cameraSenseSettings

import io.reactivex.Observable

import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.entity.CameraMotionDetectionParameters

class CameraSenseSettingsInteractor(
    private val api: IDevicesApi,
    private val scheduler: IDefaultScheduler
) {

    /**
     * Unwraps the response envelope so subscribers get only the motion detection parameters,
     * including the sensitivity bounds.
     */
    fun getCameraMotionParameters(placeId: Int, cameraId: Int): Observable<CameraMotionDetectionParameters> =
        api.getCameraMotionDetectionParameters(placeId, cameraId).toObservable()
            .map { it.data }
            .compose(scheduler.apply())

    fun setCameraSensitivity(placeId: Int, cameraId: Int, sensitivity: Int) =
        api.setCameraSensitivity(placeId, cameraId, sensitivity).toObservable()
            .compose(scheduler.apply())
}
