/*
 * Holds one camera entry as read from JSON, with each property bound to the key of the same name.
 */
package com.zenlera.smarthome.shared.sync.data.api.camera.general.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only softwareUpdateAvailable may be absent or null; the adapter rejects a payload missing any
 * other value.
 */
@JsonClass(generateAdapter = true)
data class GeneralCameraRaw(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "previewAvailable") val previewAvailable: Boolean,
    @Json(name = "videoDownloadAvailable") val videoDownloadAvailable: Boolean,
    @Json(name = "quota") val quota: Int,
    @Json(name = "timeZone") val timeZone: Long,
    @Json(name = "softwareUpdateAvailable") val softwareUpdateAvailable: Boolean?
)
