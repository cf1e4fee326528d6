/*
 * Wraps the list of HouseRaw entries found under the entries key.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HousesRaw(
    val entries: List<HouseRaw>
)
