/*
 * Gson model listing the feature codes available for one place, read from "featuresCodes".
 */
package ru.zenriria.repo.repo

import com.google.gson.annotations.SerializedName

data class AvailableProductsData(
    @SerializedName("placeId")
    val placeId: Int,
    @SerializedName("featuresCodes")
    val products: List<String>
)
