/*
 * Holds a house id and name, bound to JSON through HouseRawJsonAdapter.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HouseRaw(
    val id: Long,
    val name: String
)
