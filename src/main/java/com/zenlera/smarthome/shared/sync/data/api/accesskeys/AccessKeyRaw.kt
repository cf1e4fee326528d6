/*
 * Holds one access key; accessKeyCode, name and bindStatus are required, and bindStatus is read
 * from the JSON key "accessKeyBind".
 */
package com.zenlera.smarthome.shared.sync.data.api.accesskeys

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccessKeyRaw(
    val accessKeyCode: String,
    val name: String,
    val state: String?,
    val actions: List<String>?,
    @Json(name = "accessKeyBind")
    val bindStatus: AccessKeyBindStatusRaw,
    val notificationStatus: Boolean?,
    val accessControls: List<IntercomEntranceRaw>?
)
