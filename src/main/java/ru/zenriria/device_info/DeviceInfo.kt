/*
 * Holds device model, Android version and app build details, plus account, operator and
 * installation ids, which stay reassignable.
 */
package ru.zenriria.device_info

data class DeviceInfo(
        val deviceManufacturer: String,
        val deviceModel: String,
        val androidVersion: String,
        val appId: String,
        val versionName: String,
        val versionCode: Int,
        var accountId: String,
        var operatorId: String,
        var installationId: String
)
