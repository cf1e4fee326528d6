/*
 * Holds one story event read from or written to JSON; only externalId may be null.
 */
package com.zenlera.smarthome.feature.stories.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryEventsRaw(
    val appVersionCode: Int,
    val platform: String,
    val externalId: Long?,
    val placeId: Long,
    val storyStatus: String,
)
