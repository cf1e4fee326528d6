/*
 * Holds a button's id, label, action type, action payload and style, each required and non-null.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonRaw(
    val id: Long,
    val label: String,
    val actionType: String,
    val actionPayload: String,
    val style: String,
)
