/*
 * Describes one installment plan: id, period, price and priceUnits are required, while payoutDate
 * may be missing or null.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallmentPlanRaw(
    @Json(name = "id")
    val id: Long,
    @Json(name = "period")
    val period: Long,
    @Json(name = "price")
    val price: Long,
    @Json(name = "priceUnits")
    val priceUnits: String,
    @Json(name = "payoutDate")
    val payoutDate: String?
)
