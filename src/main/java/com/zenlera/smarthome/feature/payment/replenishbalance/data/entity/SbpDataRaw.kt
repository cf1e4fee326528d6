/*
 * Holds a payment response read from JSON: a float amount, an order id, a URL and a list of
 * BankInfoRaw entries, all required.
 */
package com.zenlera.smarthome.feature.payment.replenishbalance.data.entity

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class SbpDataRaw(
    @Json(name = "paymentValue")
    val paymentValue: Float,
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "banks")
    val banks: List<BankInfoRaw>,
)
