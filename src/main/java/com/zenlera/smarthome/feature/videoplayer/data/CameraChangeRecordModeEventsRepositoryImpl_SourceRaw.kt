/*
 * Holds the single numeric id of an event source, mapped to the JSON member id, with a short
 * toString.
 */
package com.zenlera.smarthome.feature.videoplayer.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class `CameraChangeRecordModeEventsRepositoryImpl$SourceRaw`(
    @Json(name = "id") val id: Long,
) {
    override fun toString(): String = "SourceRaw(id=$id)"
}
