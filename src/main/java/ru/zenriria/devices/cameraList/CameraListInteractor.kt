/*
 * Wraps camera calls to the devices API for the place currently selected in storage, composing
 * every returned stream with scheduler.apply(). deleteCamera and getCameras read
 * storage.selectedPlaceId on each call and return an error stream when it is 0. getCameras answers
 * from the stored camera cache unless forced. A forced load maps the raw response and replaces
 * that place's entries in the shared cache.
 */
package ru.zenriria.devices.cameraList

import io.reactivex.Observable

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.entity.Action
import ru.zenriria.devices.entity.ActionBody
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.MyCameraListRawResponse
import ru.zenriria.devices.entity.Record
import ru.zenriria.devices.interactors.mappers.IPrivateCameraMapper

class CameraListInteractor(private val api: IDevicesApi, private val scheduler: IDefaultScheduler,
        private val storage: Storage,
        private val privateCameraMapper: IPrivateCameraMapper<MyCameraListRawResponse, List<MyCamera>>) : ICameraListInteractor{


    override fun deleteCamera(cameraId: Int): Observable<Any> {
        val idPlace: Int = storage.selectedPlaceId
        return if(idPlace == 0){
            Observable.error(Throwable("Wrong place ID"))
        }else {
            api.deleteCamera(idPlace, cameraId)
                    .toObservable<Any>()
                    .compose(scheduler.apply())
        }
    }

    override fun setRecordModeCamera(placeId: Int, cameraId: Int, recordMode: Record): Observable<Any> {
        // Only Record.RECORD_ON is sent as "on"; every other Record value is sent as "off".
        return api.setRecordModeCamera(placeId, cameraId, if(recordMode == Record.RECORD_ON)  "on" else  "off")
                .toObservable()
                .compose(scheduler.apply())
    }

    override fun retryActivationCamera(cameraId: Int): Observable<Any> {
        // Unlike deleteCamera and getCameras, there is no zero check here, so the selected place
        // id is passed to the API as it is.
        return api.invokeOnCamera(storage.selectedPlaceId, cameraId, ActionBody(Action.CAMERA_REACTIVATION))
                .compose(scheduler.apply())
    }

    override fun getCameras(force: Boolean): Observable<List<MyCamera>> {
        val placeId = storage.selectedPlaceId
        if(placeId == 0){
            return Observable.error(Throwable("Wrong place ID"))
        }
        if(!force){
            // The non-forced path makes no network call and may emit an empty list.
            val res =  storage.cameras.filter { it.placeId == placeId }
            return Observable.just(res)
        }
        // Cached entries of other places are kept and this place's old entries are swapped for the
        // mapped list. For example, a cache holding places 1 and 2, force-loaded for place 2,
        // keeps place 1's cameras plus the fresh place 2 cameras.
        return api.getCameras(placeId)
            .map { privateCameraMapper.map(it, placeId) }
            .doOnNext { cameras ->  storage.cameras = storage.cameras.filter { it.placeId != placeId } + cameras }
            .compose(scheduler.apply())
    }
}
