package ru.zenriria.devices.cameraWifiSettings.entity

/**
 * Действие неудачное из-за неизвестной ошибки
 */
internal data class CameraWifiConfigurationCommonFailAction(
    val errorMessage: String
) : CameraWifiConfigurationResponse(Code.CameraWifiConfigurationCommonFailAction)
