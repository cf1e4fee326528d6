/*
 * Groups the events from the externalEvents and recordingDisabledEvents keys into two required,
 * non-null lists.
 */
package com.zenlera.smarthome.feature.videoplayer.data.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoEventsRaw(
    @Json(name = "externalEvents")
    val movementEvents: List<VideoEventRaw>,

    @Json(name = "recordingDisabledEvents")
    val recordOffEvents: List<VideoEventRaw>,
)
