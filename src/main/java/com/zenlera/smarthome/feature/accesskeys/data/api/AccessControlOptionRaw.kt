/*
 * Holds one access control option: a required id and an optional name.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessControlOptionRaw(
    val id: Long,
    val name: String?,
)
