/*
 * Wraps a required LegacyAuthCredentialsWear with an isStage flag and a timestamp, none of them
 * nullable.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonClass
import unnamed.WearData

@JsonClass(generateAdapter = true)
public data class LegacyAuthCredentialsDataWear(
    val credentials: LegacyAuthCredentialsWear,
    val isStage: Boolean,
    val timestamp: Long,
) : WearData
