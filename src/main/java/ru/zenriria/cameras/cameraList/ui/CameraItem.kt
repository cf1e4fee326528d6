/*
 * Row model for one camera in the list, built by CameraMapper.
 */
package ru.zenriria.cameras.cameraList.ui

data class CameraItem(
        var id: Long,
        var name: String,
        var lock: BupStatus?,
        var snapshotUrl: String
)
