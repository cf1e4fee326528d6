/*
 * Turns cameras into wrappers, one for each camera in the same order, and attaches a preview
 * snapshot URL from PreviewCamerasSnapshotUrlProvider.
 */
package ru.zenriria.devices.cameraList.ui

import ru.zenriria.cameras.PreviewCamerasSnapshotUrlProvider
import ru.zenriria.devices.entity.MyCamera

class MyCameraWrapperMapper {
    private val snapshotUrlProvider = PreviewCamerasSnapshotUrlProvider()

    fun map(myCamera: List<MyCamera>): List<MyCameraWrapper> = myCamera.map {
        MyCameraWrapper(
            it,
            mapSnapshotUrl(it)
        )
    }

    /**
     * A null externalCameraId gives an empty URL rather than null.
     */
    private fun mapSnapshotUrl(myCamera: MyCamera) = myCamera
        .externalCameraId
        ?.let { snapshotUrlProvider.getUrlForpostCamera(it.toInt()) }
        .orEmpty()
}
