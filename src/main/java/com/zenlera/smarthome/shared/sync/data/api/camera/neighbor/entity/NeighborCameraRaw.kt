/*
 * Holds one neighbor camera entry as decoded from JSON, with each property bound to the key of the
 * same name.
 */
package com.zenlera.smarthome.shared.sync.data.api.camera.neighbor.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * quota and externalCameraId are the only optional values; the other eight must be present and
 * non-null when decoding.
 */
@JsonClass(generateAdapter = true)
data class NeighborCameraRaw(
    @Json(name = "accessControlId") val accessControlId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "previewAvailable") val previewAvailable: Boolean,
    @Json(name = "videoDownloadAvailable") val videoDownloadAvailable: Boolean,
    @Json(name = "allowSlideshow") val allowSlideshow: Boolean,
    @Json(name = "allowVideo") val allowVideo: Boolean,
    @Json(name = "quota") val quota: Int?,
    @Json(name = "timeZone") val timeZone: Long,
    @Json(name = "externalCameraId") val externalCameraId: String?,
    @Json(name = "serviceActivated") val serviceActivated: Boolean
)
