/*
 * Address entry with operator, subscriber and place ids; accountId and defaultLogin are optional.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRaw(
    val operatorId: Long,
    val accountId: String?,
    val address: String,
    val subscriberId: Long,
    val placeId: Long,
    val defaultLogin: Boolean?
)
