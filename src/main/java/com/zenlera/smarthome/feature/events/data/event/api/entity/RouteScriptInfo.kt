/*
 * Immutable model of a route script and an amount to pay, each read from a differently named JSON
 * key.
 */
package com.zenlera.smarthome.feature.events.data.event.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteScriptInfo(
    @Json(name = "scenario") val routeScript: String?,
    @Json(name = "amountSum") val sumToPay: Double?,
)
