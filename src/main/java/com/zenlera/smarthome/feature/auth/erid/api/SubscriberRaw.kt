package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

/**
 * The subscriber an invite is for, as InviteResponseRaw carries it.
 */
@JsonClass(generateAdapter = true)
data class SubscriberRaw(
    val id: Long
)
