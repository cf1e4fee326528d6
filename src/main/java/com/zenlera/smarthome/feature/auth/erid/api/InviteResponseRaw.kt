/*
 * Wraps the SubscriberRaw object found under the subscriber key.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteResponseRaw(
    val subscriber: SubscriberRaw
)
