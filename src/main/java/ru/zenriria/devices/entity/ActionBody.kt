package ru.zenriria.devices.entity

/**
 * Тело запроса апи для выполнения действий над девайсом
 *
 * @param T - наследник ActionData - тело конкретной команды
 * @property name - действие
 * @property data - тело конкретной команды
 */
class ActionBody<T : ActionData>(
    val name: Action,
    val data: T? = null,
)
