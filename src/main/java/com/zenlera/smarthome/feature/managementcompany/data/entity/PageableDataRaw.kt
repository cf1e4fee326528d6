/*
 * Paging metadata read by Moshi from the keys page, size and total. All three must be non-null
 * integers.
 */
package com.zenlera.smarthome.feature.managementcompany.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageableDataRaw(
    @Json(name = "page")
    val page: Int,
    @Json(name = "size")
    val size: Int,
    @Json(name = "total")
    val total: Int
)
