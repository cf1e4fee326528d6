/*
 * Wraps a notifications status under the accessKey key.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsStatusChangeRaw(
    val accessKey: NotificationsStatusRaw,
)
