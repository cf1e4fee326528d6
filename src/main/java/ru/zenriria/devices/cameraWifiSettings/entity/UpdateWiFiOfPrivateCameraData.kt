package ru.zenriria.devices.cameraWifiSettings.entity

import ru.zenriria.devices.entity.Action
import ru.zenriria.devices.entity.ActionDataWifi

/**
 * Pojo класс для обновления конфигурации WiFi для камеры
 *
 * @param cameraId - идентификатор камеры
 * @param action - действие над конфигурацией
 * @param actionData - данные для действия
 */
internal data class UpdateWiFiOfPrivateCameraData(
    val cameraId: Int,
    val action: Action,
    val actionData: ActionDataWifi
)
