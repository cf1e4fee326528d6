/*
 * Pairs an advertiser's display name with an erid string, both required.
 */
package com.zenlera.smarthome.core.room.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvertiserLocal(
    val name: String,
    val erid: String
)
