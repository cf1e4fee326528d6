/*
 * Request body carrying a place id, a ttl and a list of access control ids.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTempPassRequestRaw(
    val placeId: Long,
    val ttl: Long,
    val accessControlIds: List<Long>,
)
