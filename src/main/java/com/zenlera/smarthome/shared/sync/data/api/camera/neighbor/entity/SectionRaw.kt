/*
 * Groups neighbor camera entries under a title and a type string, decoded from the JSON keys of
 * the same names.
 */
package com.zenlera.smarthome.shared.sync.data.api.camera.neighbor.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionRaw(
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String,
    @Json(name = "entities") val entities: List<NeighborCameraRaw>,
)
