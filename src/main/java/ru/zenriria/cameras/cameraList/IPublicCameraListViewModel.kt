/*
 * Contract for the public camera list screen: loadCameras fills the LiveData list with its Boolean
 * flag, and the open methods act on one camera by id.
 */
package ru.zenriria.cameras.cameraList

import androidx.lifecycle.LiveData

import kotlin.Pair

import ru.zenriria.cameras.cameraList.ui.CameraItem

interface IPublicCameraListViewModel {

    fun loadCameras(onlyDevices: Boolean, force: Boolean = false)

    fun listViewState(): LiveData<Pair<List<CameraItem>, Boolean>>

    fun openVideo(cameraId: Long)
    fun openSettings(cameraId: Long)
    fun openBup(cameraId: Long)
}
