package ru.zenriria.devices.cameraWifiSettings.ui

/**
 * Состояние экрана настройки камеры
 *
 * @param SUCCESS - запрос на конфигурацию выполнен успешно
 * @param CAMERA_OFF - у камеры выключен режим конфигурирования сетей WiFi
 */
enum class CameraWifiSettingsViewState {
    SUCCESS,
    /**
     * Means the camera has WiFi configuration mode turned off, which is separate from a request
     * failure.
     */
    CAMERA_OFF,
}
