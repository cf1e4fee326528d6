/*
 * Moshi codegen model: a JSON object whose entries field lists StreetRaw values.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreetsRaw(
    val entries: List<StreetRaw>
)
