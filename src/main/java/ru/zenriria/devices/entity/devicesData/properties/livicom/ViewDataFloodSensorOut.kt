/*
 * Carries a flood sensor's label, value text and status color for display.
 */
package ru.zenriria.devices.entity.devicesData.properties.livicom

data class ViewDataFloodSensorOut(
    val name: String, // Название
    val value: String, // Значение
    val statusColor: Int // Цвет действия(вкл/выкл)
)
