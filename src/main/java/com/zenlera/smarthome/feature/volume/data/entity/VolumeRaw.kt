/*
 * Holds the current microphone and speaker volume levels, each with a list of integers, read from
 * JSON keys that share the property names.
 */
package com.zenlera.smarthome.feature.volume.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VolumeRaw(
    @Json(name = "microphoneVolume")
    val microphoneVolume: Int,

    @Json(name = "speakerVolume")
    val speakerVolume: Int,

    @Json(name = "microphoneVolumeRange")
    val microphoneVolumeRange: List<Int>,

    @Json(name = "speakerVolumeRange")
    val speakerVolumeRange: List<Int>
)
