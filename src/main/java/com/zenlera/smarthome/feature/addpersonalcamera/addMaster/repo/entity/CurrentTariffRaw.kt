/*
 * Holds the TariffRaw object found under the required JSON key data.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentTariffRaw(
    @Json(name = "data")
    val data: TariffRaw
)
