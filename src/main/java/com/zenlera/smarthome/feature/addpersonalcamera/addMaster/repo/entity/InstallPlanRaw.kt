package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The installment plan a camera tariff plan refers to, by its id (the plans themselves are InstallmentPlanRaw).
 */
@JsonClass(generateAdapter = true)
data class InstallPlanRaw(
    @Json(name = "id") val id: Long
)
