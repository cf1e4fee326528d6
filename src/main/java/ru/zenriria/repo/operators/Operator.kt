/*
 * Gson model of one operator: JSON "dispName" fills cityName, and infoUrl and features may be
 * absent, so they are nullable.
 */
package ru.zenriria.repo.operators

import com.google.gson.annotations.SerializedName

data class Operator(
    @SerializedName("id")
    val id: Int,
    @SerializedName("dispName")
    val cityName: String,
    @SerializedName("authUrl")
    val authUrl: String,
    @SerializedName("infoUrl")
    val infoUrl: String?,
    @SerializedName("mobileFeatures")
    val features: List<Feature>?,
)
