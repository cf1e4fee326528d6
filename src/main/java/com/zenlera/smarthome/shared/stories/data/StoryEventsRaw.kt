/*
 * Holds one story event in the shape Moshi reads and writes; only externalId may be null.
 */
package com.zenlera.smarthome.shared.stories.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StoryEventsRaw(
    val appVersionCode: Int,
    val platform: String,
    val externalId: String?,
    val placeId: Long,
    val storyStatus: String
)
