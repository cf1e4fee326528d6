package ru.zenriria.domain.entity

/**
 * Данные события которые будут отдаваться в приложение
 */

data class DeviceData(
    val event: DeviceState,
    val deviceId: Int,
    val deviceData: String,
)
