/*
 * A named meter reading with a pulse count and value, zero or empty by default.
 */
package ru.zenriria.devices.entity.devicesData.properties.livicom

data class MeterForWaterController(
    val name: String = "",
    val pulseValue: Int = 0,
    val value: Double = 0.0
)
