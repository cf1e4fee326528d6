/*
 * Moshi-parsed tariff choice: one tariff ID plus the IDs of the services selected with it.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffRaw(
    @Json(name = "tariffId") val tariffId: Long,
    @Json(name = "selectedServiceIds") val selectedServiceIds: List<Long>,
)
