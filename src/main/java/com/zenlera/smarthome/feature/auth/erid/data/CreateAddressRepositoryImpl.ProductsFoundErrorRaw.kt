/*
 * Moshi model of one product entry that holds only a required name.
 */
package com.zenlera.smarthome.feature.auth.erid.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsFoundErrorRaw(
    val name: String,
)
