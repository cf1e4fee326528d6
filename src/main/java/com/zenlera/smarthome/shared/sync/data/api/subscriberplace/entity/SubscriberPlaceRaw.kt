package com.zenlera.smarthome.shared.sync.data.api.subscriberplace.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One place of the user, as GET rest/v1/subscriberplaces lists it: the place, the user's role
 * there (subscriberType) and its block state. daysToBlock is set while a block is coming.
 */
@JsonClass(generateAdapter = true)
data class SubscriberPlaceRaw(
    @Json(name = "id") val id: Long,
    @Json(name = "place") val place: PlaceRaw,
    @Json(name = "subscriberType") val subscriberType: String,
    @Json(name = "blocked") val blocked: Boolean,
    @Json(name = "daysToBlock") val daysToBlock: Int?,
)

@JsonClass(generateAdapter = true)
data class PlaceRaw(
    @Json(name = "id") val id: Long,
    @Json(name = "address") val address: AddressRaw,
)

@JsonClass(generateAdapter = true)
data class AddressRaw(
    @Json(name = "visibleAddress") val visibleAddress: String,
)
