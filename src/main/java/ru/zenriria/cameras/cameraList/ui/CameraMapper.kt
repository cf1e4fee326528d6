/*
 * Turns a MyHomeCamera into a CameraItem: id and name are copied, lock is NORMAL only when devices
 * is non-null and null otherwise, and the snapshot URL comes from the provider.
 */
package ru.zenriria.cameras.cameraList.ui

import ru.zenriria.cameras.PreviewCamerasSnapshotUrlProvider
import ru.zenriria.cameras.entity.MyHomeCamera

class CameraMapper {
    private val snapshotUrlProvider = PreviewCamerasSnapshotUrlProvider()
    
    fun mapToCameraItem(camera: MyHomeCamera)
            = CameraItem(
            camera.id,
            camera.name,
            if (camera.devices != null) BupStatus.NORMAL else null,
            snapshotUrlProvider.getUrlForpostCamera(camera.id.toInt()))
}
