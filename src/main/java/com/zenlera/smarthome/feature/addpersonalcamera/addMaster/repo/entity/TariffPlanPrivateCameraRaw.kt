/*
 * Holds a tariff id, its selected services and an optional installment plan, each mapped to a JSON
 * key of the same name.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffPlanPrivateCameraRaw(
    @Json(name = "tariffId") val tariffId: Long,
    @Json(name = "selectedServices") val selectedServices: List<ServiceRaw>,
    @Json(name = "installmentPlan") val installmentPlan: InstallPlanRaw?
)
