/*
 * Holds one temporary pass as read from JSON, where id, sharedLinkMessage and expiredAt are
 * required and the rest may be null.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempPassRaw(
    val id: Long,
    val sharedLinkMessage: String,
    val status: String?,
    val expiredAt: Long,
    val availableAccessControl: List<TempPassAccessControlRaw>?,
)
