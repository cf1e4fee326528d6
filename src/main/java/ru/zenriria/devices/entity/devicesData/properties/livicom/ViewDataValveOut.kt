package ru.zenriria.devices.entity.devicesData.properties.livicom

/**
 * Status text and isOpened are separate fields, so callers must keep them matching.
 */
data class ViewDataValveOut(
    val name: String, // Название
    val status: String, // Действие (открыт/закрыт)
    val icon: Int, // Иконка ресурс
    val isOpened: Boolean, // Открыт
    val isControlSwitchDisable: Boolean, // Переключатель действий заблокирован
    val statusColor: Int // Цвет действия(открыт/закрыт)
)
