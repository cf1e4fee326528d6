/*
 * Moshi model of a camera edit response whose single required "data" field holds a
 * PersonalCameraRaw.
 */
package com.zenlera.smarthome.feature.devicesettings.data.entity

import com.zenlera.smarthome.shared.sync.data.api.camera.personal.entity.PersonalCameraRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EditCameraResponseRaw(
    @Json(name = "data") val data: PersonalCameraRaw
)
