package com.zenlera.smarthome.core.room.chat.ntk.entity

import com.squareup.moshi.JsonClass

/**
 * url defaults to null, so JSON without a url key still parses.
 */
@JsonClass(generateAdapter = true)
data class NtkChatActionLocal(
    val label: String,
    val payload: String,
    val url: String? = null
)
