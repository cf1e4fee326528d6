/*
 * Describes a tariff: the JSON key "name" maps to tariffName, selectedServices is a list of
 * Service, and installmentPlan may be null.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffPlanPrivateCamera(
    @Json(name = "tariffId") val tariffId: Long,
    @Json(name = "name") val tariffName: String,
    @Json(name = "selectedServices") val selectedServices: List<Service>,
    @Json(name = "installmentPlan") val installmentPlan: InstallmentPlanRaw?
)
