/*
 * Describes a tariff as read from JSON: order and tariff ids, title, quota, resolution, record
 * type, price, and the allowed and selected services, plus an optional description, discount
 * price, discount date and installment plan. Each property maps to a JSON key of the same name.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffRaw(
  @Json(name = "orderId") val orderId: Long,
  @Json(name = "tariffId") val tariffId: Long,
  @Json(name = "title") val title: String,
  @Json(name = "quota") val quota: Int,
  @Json(name = "resolution") val resolution: String,
  @Json(name = "recordType") val recordType: String,
  @Json(name = "price") val price: Long,
  @Json(name = "description") val description: String?,
  @Json(name = "allowedServices") val allowedServices: List<ServiceRaw>,
  @Json(name = "selectedServices") val selectedServices: List<ServiceRaw>,
  @Json(name = "discountPrice") val discountPrice: Long?,
  @Json(name = "discountDate") val discountDate: String?,
  @Json(name = "installmentPlan") val installmentPlan: InstallmentPlanRaw?
) {
  /**
   * Nested installment plan entry, in which payoutDate is the only field that may be null.
   */
  @JsonClass(generateAdapter = true)
  data class InstallmentPlanRaw(
    @Json(name = "id") val id: Long,
    @Json(name = "period") val period: Long,
    @Json(name = "price") val price: Long,
    @Json(name = "priceUnits") val priceUnits: String,
    @Json(name = "payoutDate") val payoutDate: String?
  )

  /**
   * Service entry used by both allowedServices and selectedServices.
   */
  @JsonClass(generateAdapter = true)
  data class ServiceRaw(
    @Json(name = "serviceId") val serviceId: Long,
    @Json(name = "title") val title: String,
    @Json(name = "price") val price: Long
  )
}
