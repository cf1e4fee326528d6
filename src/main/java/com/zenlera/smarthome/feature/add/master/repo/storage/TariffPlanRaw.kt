/*
 * Numeric id, name and a required ServiceRaw list under the JSON key selectedService.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffPlanRaw(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "selectedService") val selectedService: List<ServiceRaw>
)
