/*
 * Models a payload with a place id, an event type name and a nested source, all of them non-null.
 */
package com.zenlera.smarthome.feature.record.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayloadRaw(
    @Json(name = "placeId") val placeId: Long,
    @Json(name = "eventTypeName") val eventTypeName: String,
    @Json(name = "source") val source: PayloadSourceRaw
)
