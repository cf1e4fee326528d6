/*
 * Describes a button by its numeric id, label, action type, action payload and style, all
 * required.
 */
package com.zenlera.smarthome.core.room.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonLocal(
    val id: Long,
    val label: String,
    val actionType: String,
    val actionPayload: String,
    val style: String
)
