package com.zenlera.smarthome.shared.push.registration.data.api

import com.squareup.moshi.JsonClass

/**
 * One device's registration for notifications; pushToken and deviceMacAddress may be absent.
 */
@JsonClass(generateAdapter = true)
data class SubscriberNotificationRaw(
    val appVersionCode: Int,
    val installationId: String,
    val appId: Int,
    val appVersion: String,
    val operationSystem: String,
    val pushToken: String?,
    val isDeveloperApp: Boolean,
    val deviceManufacturer: String,
    val deviceModelName: String,
    val deviceOsVersion: String,
    val deviceId: String,
    val deviceMacAddress: String?,
    val applicationType: String,
)
