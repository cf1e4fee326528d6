/*
 * Holds a product name bound to JSON by ProductRawJsonAdapter.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRaw(
    val name: String
)
