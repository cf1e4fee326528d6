package com.zenlera.smarthome.core.room.camera.neighbor.entity

/** One row of the neighborCameras table: a camera of the user's neighbours at a place. */
data class NeighborCameraLocal(
    val localBaseId: Long,
    val accessDeviceId: Long,
    val placeId: Long,
    val externalCameraId: Long?,
    val name: String,
    val previewAvailable: Boolean,
    val videoDownloadAvailable: Boolean,
    val quota: Int,
    val timeZone: Int,
    val snapshotUrl: String,
    val allowSlideshow: Boolean,
    val allowVideo: Boolean,
    val serviceActivated: Boolean,
)
