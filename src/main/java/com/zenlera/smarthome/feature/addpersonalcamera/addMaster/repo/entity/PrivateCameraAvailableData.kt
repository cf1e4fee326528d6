/*
 * Pairs a model id with its name; Keep protects the class from code shrinking.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import androidx.annotation.Keep

@Keep
data class PrivateCameraAvailableData(
    val modelId: Long,
    val modelName: String
)
