package com.zenlera.smarthome.core.preferences.auth.data.entity

import com.squareup.moshi.JsonClass

/**
 * Stored credentials; every field but the access token may be null.
 */
@JsonClass(generateAdapter = true)
data class AuthCredentialsRaw(
    @JvmField val accessToken: String,
    @JvmField val accessExpiresIn: Long?,
    @JvmField val refreshToken: String?,
    @JvmField val refreshExpiresIn: Long?,
)
