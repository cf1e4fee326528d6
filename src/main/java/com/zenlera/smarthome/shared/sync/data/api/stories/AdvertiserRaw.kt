/*
 * Holds an advertiser's name and erid, both required and non-null.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvertiserRaw(
    val name: String,
    val erid: String,
)
