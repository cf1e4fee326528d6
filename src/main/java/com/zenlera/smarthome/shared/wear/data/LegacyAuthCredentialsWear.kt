/*
 * Holds a required access token; the expiry, refresh token and refresh expiry may be null.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LegacyAuthCredentialsWear(
    val accessToken: String,
    val expiresIn: Long?,
    val refreshToken: String?,
    val refreshExpiresIn: Long?,
)
