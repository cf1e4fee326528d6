/*
 * Wrapper holding the list of cities under the JSON key entries.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitiesRaw(
    val entries: List<CityRaw>
)
