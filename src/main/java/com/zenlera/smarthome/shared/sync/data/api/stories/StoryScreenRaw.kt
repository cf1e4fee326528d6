/*
 * Holds one story screen, with a required id, display time, theme and button list and optional
 * text, banner and advertiser.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class StoryScreenRaw(
    val id: Long,
    val title: String?,
    val text: String?,
    val displayTimeSeconds: Long,
    val theme: String,
    val banner: BannerRaw?,
    val advertiser: AdvertiserRaw?,
    val buttons: List<ButtonRaw>,
)
