/*
 * Supplies the selected place's cameras from local storage or, when forced, from the API, and
 * writes fetched results back into storage. It also fetches a camera's network interfaces and
 * renames a camera, passing each through the shared scheduler transformer.
 */
package ru.zenriria.devices.cameraSettingsList

import io.reactivex.Observable

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.entity.CameraNetworkInterface
import ru.zenriria.devices.entity.CameraNetworkInterfaceResponse
import ru.zenriria.devices.entity.DataRenamePrivateCamera
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.MyCameraListRawResponse
import ru.zenriria.devices.interactors.mappers.IPrivateCameraMapper

class CameraSettingsInteractor(
    private val api: IDevicesApi,
    private val scheduler: IDefaultScheduler,
    private val storage: Storage,
    private val privateCameraMapper: IPrivateCameraMapper<MyCameraListRawResponse, List<MyCamera>>
) {

    fun getCameras(force: Boolean): Observable<List<MyCamera>> {
        val placeId = storage.getSelectedPlaceId()
        // A place id of 0 counts as no place selected and ends in an error Observable.
        if (placeId != 0) {
            if (force) {
                return api.getCameras(placeId)
                    .map { data ->
                        privateCameraMapper.map(value = data, placeId = placeId)
                    }
                    .doOnNext { cameras -> storage.setCameras(storage.getCameras().filter { it.placeId != placeId } + cameras) }
                    .compose(scheduler.apply())
            }
            // Without force, returns the cached cameras for this place, which is empty if none are
            // stored.
            val result: List<MyCamera> = storage.getCameras()
                .filter { it.placeId == placeId }
            return Observable.just(result)
        }
        return Observable.error(Throwable("Wrong place ID"))
    }

    fun getCameraInterfaces(placeId: Int, cameraId: Int): Observable<List<CameraNetworkInterface>> =
        api.getCameraInterfaces(placeId, cameraId)
            .onErrorReturnItem(CameraNetworkInterfaceResponse(emptyList()))
            .toObservable()
            .map {
                it.data
            }
            .compose(scheduler.apply())

    fun updateCamera(placeId: Int, cameraId: Int, cameraName: String) =
        api.updateCamera(placeId = placeId, cameraId = cameraId,
            camera = DataRenamePrivateCamera(name = cameraName))
            .compose(scheduler.apply())
}
