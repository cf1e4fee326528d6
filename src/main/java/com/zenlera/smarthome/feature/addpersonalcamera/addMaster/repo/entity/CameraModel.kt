/*
 * Holds a camera model's id, name, image URL and set of capabilities; only the market URL may be
 * null.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import androidx.annotation.Keep
import unnamed.CameraCapability

@Keep
data class CameraModel(
    val modelId: Long,
    val modelName: String,
    val marketUrl: String?,
    val imageUrl: String,
    val capabilities: Set<CameraCapability>
)
