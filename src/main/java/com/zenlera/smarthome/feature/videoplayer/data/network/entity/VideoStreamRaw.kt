/*
 * Wraps the stream URL object found under the required "data" key.
 */
package com.zenlera.smarthome.feature.videoplayer.data.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoStreamRaw(
    @Json(name = "data")
    val data: VideoStreamUrlRaw
)
