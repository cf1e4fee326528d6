/*
 * Moshi model of a JSON object with one required string field, "name".
 */
package com.zenlera.smarthome.feature.devicesettings.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class RenameCameraRaw(
    @Json(name = "name") val name: String
)
