/*
 * Carries a single required url string and gets a generated Moshi adapter.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonClass
import unnamed.WearData

@JsonClass(generateAdapter = true)
data class SnapShotRequestDataWear(
    val url: String
) : WearData
