/*
 * Holds serviceId, title and price, all required in JSON; Moshi pairs this class with
 * ServiceJsonAdapter by name.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service(
    @Json(name = "serviceId") val serviceId: Long,
    @Json(name = "title") val title: String,
    @Json(name = "price") val price: Long
)
