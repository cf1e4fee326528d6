/*
 * Contract the camera list screen uses to observe state, refresh, delete, open and retry camera
 * activation.
 */
package ru.zenriria.devices.cameraList.ui

import androidx.lifecycle.LiveData

interface ICameraListViewModel {
    fun viewState(): LiveData<Pair<List<MyCameraWrapper>, Boolean>>
    fun refreshCameras()
    fun deleteCamera(cameraId: Int)
    fun selectCamera(cameraId: Long)
    fun retryActivationCamera(cameraId: Int)
}
