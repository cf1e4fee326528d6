package ru.zenriria.devices.cameraWifiSettings.entity

/**
 * Действие неудачное из-за неуспеха настройки
 */
internal data class CameraWifiConfigurationFailSetupAction(
    val errorMessage: String
) : CameraWifiConfigurationResponse(Code.CameraWifiConfigurationFailSetupAction)
