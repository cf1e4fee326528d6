package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonClass
import unnamed.WearData

/**
 * Результат регистрации устройства.
 */
@JsonClass(generateAdapter = true)
data class RegisterDeviceResultWear(
    val success: Boolean
) : WearData
