/*
 * Wraps the stories list, which must be present but may be empty.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationsRaw(
    val stories: List<StoryRaw>,
)
