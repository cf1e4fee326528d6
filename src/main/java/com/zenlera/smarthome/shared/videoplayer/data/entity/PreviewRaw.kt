package com.zenlera.smarthome.shared.videoplayer.data.entity

/**
 * A cached camera preview: when it was stored and whether the picture itself loaded.
 */
data class PreviewRaw(
    val timestamp: Long,
    val type: Boolean,
)
