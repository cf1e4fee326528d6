/*
 * Pairs a required timestamp with an access token that may be null.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonClass
import unnamed.WearData

@JsonClass(generateAdapter = true)
public data class ErIdAuthCredentialsDataWear(
    val timestamp: Long,
    val accessToken: String?,
) : WearData
