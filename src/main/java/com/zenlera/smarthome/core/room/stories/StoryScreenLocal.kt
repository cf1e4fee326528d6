/*
 * Holds one story screen: a required id, theme, banner and button list, an optional title, text
 * and advertiser, and a display time in seconds.
 */
package com.zenlera.smarthome.core.room.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryScreenLocal(
    val id: Long,
    val title: String?,
    val text: String?,
    val displayTimeSeconds: Long,
    val theme: String,
    val banner: BannerLocal,
    val buttons: List<ButtonLocal>,
    val advertiser: AdvertiserLocal?
)
