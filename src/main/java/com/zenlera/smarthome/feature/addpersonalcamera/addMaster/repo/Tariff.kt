/*
 * Declares the tariff model and its nested option and installment-plan types. The @Json names fix
 * the JSON keys that the adapters above read and write. The non-null properties are the ones those
 * adapters treat as required.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Binary name of the nested Tariff class; Moshi finds the generated adapters by this name.
@JsonClass(generateAdapter = true)
data class `GetTariffPlanPrivateCameraFromStringImpl$Tariff`(
    @Json(name = "tariffId") val tariffId: Long,
    @Json(name = "name") val tariffName: String,
    @Json(name = "selectedOptions") val selectedOptions: List<Option>?,
    @Json(name = "installmentPlan") val installmentPlan: InstallmentPlan?
) {
    /**
     * Prints the label Tariff instead of the escaped class name that the default data-class
     * toString would show.
     */
    override fun toString(): String =
        "Tariff(tariffId=$tariffId, tariffName=$tariffName, selectedOptions=$selectedOptions, installmentPlan=$installmentPlan)"

    @JsonClass(generateAdapter = true)
    data class Option(
        @Json(name = "id") val id: Long?,
        @Json(name = "title") val title: String?,
        @Json(name = "price") val price: Long?
    )

    /**
     * Unlike Option, only payoutDate may be null in this class.
     */
    @JsonClass(generateAdapter = true)
    data class InstallmentPlan(
        @Json(name = "id") val id: Long,
        @Json(name = "period") val period: Long,
        @Json(name = "price") val price: Long,
        @Json(name = "priceUnits") val priceUnits: String,
        @Json(name = "payoutDate") val payoutDate: String?
    )
}
