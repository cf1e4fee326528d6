package ru.zenriria.devices.cameraWifiSettings.entity

/**
 * Успешное выполнение действия
 */
internal object CameraWifiConfigurationSuccessAction :
    CameraWifiConfigurationResponse(Code.CameraWifiConfigurationSuccessAction)
