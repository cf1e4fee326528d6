package ru.zenriria.devices.entity

/**
 * Тело команды ActionType.SET_WIFI_SETTINGS для отправки установки настроек WIFI
 *
 * @property ssid имя WIFI AP
 * @property password пароль WIFI AP
 */
class ActionDataWifi(
    val ssid: String,
    val password: String
): ActionData
