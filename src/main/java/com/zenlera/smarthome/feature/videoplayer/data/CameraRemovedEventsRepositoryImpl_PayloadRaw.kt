/*
 * Holds a camera-removed event payload: a place id, an event type name and a nested source, each
 * mapped to the JSON member of the same name, with a compact toString.
 */
package com.zenlera.smarthome.feature.videoplayer.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class `CameraRemovedEventsRepositoryImpl$PayloadRaw`(
    @Json(name = "placeId") val placeId: Long,
    @Json(name = "eventTypeName") val eventTypeName: String,
    @Json(name = "source") val source: `CameraRemovedEventsRepositoryImpl$SourceRaw`,
) {
    override fun toString(): String =
        "PayloadRaw(placeId=$placeId, eventTypeName=$eventTypeName, source=$source)"
}
