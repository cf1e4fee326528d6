/*
 * Pass data with a required id, sharedLinkMessage and expiredAt; status and availableAccessControl
 * may be null.
 */
package com.zenlera.smarthome.shared.sync.data.api.temppass

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempPassRaw(
    val id: Long,
    val sharedLinkMessage: String,
    val status: String?,
    val expiredAt: Long,
    val availableAccessControl: List<TempPassAccessControlRaw>?,
)
