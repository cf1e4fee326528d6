/*
 * City record with its id, name and operator id.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityRaw(
    val id: Long,
    val name: String,
    val operatorId: Long
)
