/*
 * Pairs a street id with its name for JSON binding through Moshi.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreetRaw(
    val id: Long,
    val name: String
)
