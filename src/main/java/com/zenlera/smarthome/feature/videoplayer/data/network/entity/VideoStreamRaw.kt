package com.zenlera.smarthome.feature.videoplayer.data.network.entity

import unnamed.Json
import unnamed.JsonClass

/**
 * Wrapper whose "data" object carries the URL; it may not be null.
 */
@JsonClass(generateAdapter = true)
data class VideoStreamRaw(
    @Json(name = "data")
    val data: VideoStreamUrlRaw
)
