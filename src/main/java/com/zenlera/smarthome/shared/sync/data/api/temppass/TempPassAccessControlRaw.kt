/*
 * One access control entry: a required numeric id and an optional name and roleName.
 */
package com.zenlera.smarthome.shared.sync.data.api.temppass

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempPassAccessControlRaw(
    val id: Long,
    val name: String?,
    val roleName: String?,
)
