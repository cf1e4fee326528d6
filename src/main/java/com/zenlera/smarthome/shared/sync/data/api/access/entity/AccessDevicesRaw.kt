package com.zenlera.smarthome.shared.sync.data.api.access.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The access devices (intercoms and gates) of one place, as GET rest/v1/places/{placeId}/accesscontrols
 * answers them.
 */
@JsonClass(generateAdapter = true)
data class AccessDevicesRaw(
    @Json(name = "data") val data: List<AccessDeviceRaw>,
)

/**
 * allowOpen: the user may open this door; previewUrl may be null when the device has no camera.
 */
@JsonClass(generateAdapter = true)
data class AccessDeviceRaw(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "allowOpen") val allowOpen: Boolean,
    @Json(name = "previewUrl") val previewUrl: String?,
)
