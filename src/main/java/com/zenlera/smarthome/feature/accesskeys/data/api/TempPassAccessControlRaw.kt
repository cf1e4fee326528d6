/*
 * Access control entry with a required id, an optional name and an optional role name.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempPassAccessControlRaw(
    val id: Long,
    val name: String?,
    val roleName: String?,
)
