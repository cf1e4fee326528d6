/*
 * Maps a JSON object with placeId, featuresCodes and featuresParams; none is nullable, so its
 * adapter throws when any is missing or null.
 */
package com.zenlera.smarthome.shared.sync.data.features.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.FeatureParams

@JsonClass(
    generateAdapter = true,
)
data class AvailableFeaturesRaw(
    @Json(name = "placeId")
    val placeId: Long,
    @Json(name = "featuresCodes")
    val featuresCodes: List<String>,
    @Json(name = "featuresParams")
    val featuresParams: List<FeatureParams>,
)
