/*
 * Gson model of an activation check for one place, holding its tariffs and ads plus an optional
 * agreement URL and verification flag.
 */
package ru.zenriria.repo.repo

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin field tariff is read from the JSON key "tariffs".
 */
data class AccessControlActivationCheck(
    @SerializedName("placeId")
    val placeId: Int,
    @SerializedName("tariffs")
    val tariff: List<Tariff>,
    @SerializedName("ads")
    val ads: List<AdSeg>,
    @SerializedName("agreementUrl")
    val agreementUrl: String?,
    @SerializedName("needVerification")
    val needVerification: Boolean?
)
