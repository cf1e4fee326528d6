/*
 * Holds a banner's optional full URL, mapped by Moshi.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerRaw(
    val fullUrl: String?,
)
