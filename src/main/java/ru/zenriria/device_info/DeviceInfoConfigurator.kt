/*
 * Keeps one shared DeviceInfo and formats it into pipe-separated summary strings. init must run
 * before any update or getter, because reading the unset lateinit field throws
 * UninitializedPropertyAccessException. The account and installation ids are changed in place
 * after init, so each later string shows the latest values.
 */
package ru.zenriria.device_info

object DeviceInfoConfigurator {

    private lateinit var deviceInfo: DeviceInfo

    fun init(deviceInfo: DeviceInfo) {
        this.deviceInfo = deviceInfo
    }

    fun updateAccountId(accountId: String) {
        // Writes into the same object passed to init, so the caller's DeviceInfo reference sees
        // the change too.
        deviceInfo.accountId = accountId
    }

    fun updateInstallationId(installationId: String) {
        deviceInfo.installationId = installationId
    }

    /**
     * Строка с описанием устройства и приложения, включая идентификатор аккаунта.
     */
    fun getDeviceInfo(): String =
        "${deviceInfo.deviceManufacturer} ${deviceInfo.deviceModel} | Android ${deviceInfo.androidVersion} " +
                "| ${deviceInfo.appId} | ${deviceInfo.versionName} (${deviceInfo.versionCode}) " +
                "| ${deviceInfo.accountId} | ${deviceInfo.operatorId} | ${deviceInfo.installationId}"


    /**
     * Строка с описанием устройства и приложения для аналитики, без идентификатора аккаунта.
     */
    fun getDeviceInfoForAnalytics(): String =
        "${deviceInfo.deviceManufacturer} ${deviceInfo.deviceModel} | Android ${deviceInfo.androidVersion} " +
                "| ${deviceInfo.appId} | ${deviceInfo.versionName} (${deviceInfo.versionCode}) " +
                "| ${deviceInfo.operatorId} | ${deviceInfo.installationId}"
}
