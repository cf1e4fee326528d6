package ru.zenriria.domain.entity

/**
 * Данные события которые будут отдаваться в приложение контроллеров
 */

data class ControllerData(
    val event: ControllerState,
    val controllerId: Int
)
