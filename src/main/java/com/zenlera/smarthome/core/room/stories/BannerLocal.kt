/*
 * Wraps the one required fullUrl string of a banner.
 */
package com.zenlera.smarthome.core.room.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerLocal(
    val fullUrl: String
)
