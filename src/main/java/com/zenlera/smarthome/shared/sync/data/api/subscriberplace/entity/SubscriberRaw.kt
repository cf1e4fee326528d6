/*
 * Subscriber record mapped by Moshi: id and name must be present, while accountId and nickName may
 * be absent or null.
 */
package com.zenlera.smarthome.shared.sync.data.api.subscriberplace.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberRaw(
    @Json(name = "accountId") val accountId: String?,
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "nickName") val nickName: String?
)
