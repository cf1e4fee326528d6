package ru.zenriria.devices.entity

/**
 * Точка доступа Wi-Fi.
 *
 * @property ssid SSID точки доступа Wi-Fi
 * @property signal Уровень сигнала точки доступа Wi-Fi
 * @property authentication Аутентификация точки доступа Wi-Fi
 * @property encryption Шифрование точки доступа Wi-Fi
 */
data class CameraAccessPoint(
    val ssid: String,
    val signal: Int,
    val authentication: String,
    val encryption: String
)
