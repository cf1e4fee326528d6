/*
 * Moshi model of one account entry, holding an id and its required list of products.
 */
package com.zenlera.smarthome.feature.auth.erid.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountsFoundErrorRaw(
    val accountId: String,
    val products: List<ProductsFoundErrorRaw>,
)
