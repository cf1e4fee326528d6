/*
 * Describes a story: id, type, theme and screens are non-null, while title, banner and externalId
 * may be null.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryRaw(
    val id: Long,
    val title: String?,
    val type: String,
    val theme: String,
    val banner: BannerRaw?,
    val externalId: String?,
    val screens: List<StoryScreenRaw>,
)
