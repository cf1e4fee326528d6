/*
 * Contract for loading, deleting, reactivating and setting record mode on cameras.
 */
package ru.zenriria.devices.cameraList

import io.reactivex.Observable

import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.Record

interface ICameraListInteractor {

    /**
     * force defaults to false, which in CameraListInteractor returns stored cameras without an API
     * call.
     */
    fun getCameras(force: Boolean = false): Observable<List<MyCamera>>

    fun deleteCamera(cameraId: Int): Observable<Any>

    fun setRecordModeCamera(placeId: Int, cameraId: Int, recordMode: Record): Observable<Any>

    fun retryActivationCamera(cameraId: Int): Observable<Any>
}
