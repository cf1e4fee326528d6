package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonClass
import unnamed.WearData

/**
 * Данные для регистрации устройства.
 */
@JsonClass(generateAdapter = true)
data class RegisterDeviceRequestDataWear(
    val appVersionCode: Int,
    val installationId: String,
    val appId: Int,
    val appVersion: String,
    val platform: String,
    val pushToken: String?,
    val isDevelop: Boolean,
    val deviceManufacturer: String,
    val deviceModelName: String,
    val osVersion: String,
    val deviceId: String,
    val macAddress: String?
) : WearData
