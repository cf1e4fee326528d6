/*
 * Holds the stream address read from the required "URL" key.
 */
package com.zenlera.smarthome.feature.videoplayer.data.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoStreamUrlRaw(
    @Json(name = "URL")
    val url: String
)
