/*
 * Holds a version, a place id and two flags, converted to and from JSON by
 * TempPassPromoStatusRawJsonAdapter.
 */
package com.zenlera.smarthome.feature.myhome.data.banner.temppass

import unnamed.JsonSerializable

@JsonSerializable(generateAdapter = true)
data class TempPassPromoStatusRaw(
    val version: Int,
    val placeId: Long,
    val isBannerClosed: Boolean,
    val isActive: Boolean,
)
