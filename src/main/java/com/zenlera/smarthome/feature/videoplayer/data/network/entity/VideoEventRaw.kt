/*
 * One video event as received; @Json maps the capitalised keys, and only isAvailable may be null
 * or absent.
 */
package com.zenlera.smarthome.feature.videoplayer.data.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoEventRaw(
    @Json(name = "ID")
    val id: Long,

    @Json(name = "Time")
    val timeInSeconds: Long,

    @Json(name = "Duration")
    val durationInSeconds: Int,

    @Json(name = "isAvailable")
    val isAvailable: Boolean?,
)
