/*
 * Notification payload that maps the JSON keys scenario, amountSum and storyId onto properties
 * that are all nullable.
 */
package com.zenlera.smarthome.shared.events.data.notification.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteScriptInfo(
    @Json(name = "scenario")
    val routeScript: String?,
    @Json(name = "amountSum")
    val sumToPay: Double?,
    @Json(name = "storyId")
    val storyId: Long?,
)
