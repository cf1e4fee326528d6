/*
 * Gson model stating whether private cameras are available for a given place.
 */
package ru.zenriria.repo.repo

import com.google.gson.annotations.SerializedName

data class EventPrivateCamerasAvailable(
    @SerializedName("placeId")
    val placeId: Int,
    @SerializedName("available")
    val available: Boolean,
)
