/*
 * Holds the two values parsed from a verification-key JSON object; either may be null or absent.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationKeyDataRaw(
    @Json(name ="accessKeyCode") val accessKeyCode: String?,
    @Json(name ="connectionCost") val connectionCost: Double?
)
