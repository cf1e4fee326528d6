/*
 * Sealed result of a WiFi configuration action; each subclass passes one fixed Code, and each Code
 * carries its own integer.
 */
package ru.zenriria.devices.cameraWifiSettings.entity

/**
 * Результат выполнения действия для настройки сетей WiFi
 */
sealed class CameraWifiConfigurationResponse(
    val code: Code
) {

    enum class Code(val code: Int) {
        CameraWifiConfigurationSuccessAction(200),
        CameraWifiConfigurationCommonFailAction(500),
        CameraWifiConfigurationFailSetupAction(504),
    }
}
