/*
 * One page of requests together with its paging metadata. Both keys are required and non-nullable.
 */
package com.zenlera.smarthome.feature.managementcompany.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestsResponseRaw(
    @Json(name = "requests")
    val requests: List<RequestRaw>,
    @Json(name = "pageable")
    val pageable: PageableDataRaw,
)
