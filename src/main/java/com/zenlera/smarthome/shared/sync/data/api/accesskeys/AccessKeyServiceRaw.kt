/*
 * Links an access key to a record id and a place; all three fields are required.
 */
package com.zenlera.smarthome.shared.sync.data.api.accesskeys

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccessKeyServiceRaw(
    val id: Long,
    val placeId: Long,
    val accessKey: AccessKeyRaw
)
