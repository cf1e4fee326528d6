/*
 * Carries an invite uuid string bound to JSON by InviteRawJsonAdapter.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteRaw(
    val uuid: String
)
