/*
 * A single measurement: its id, its numeric value and its measuring time as a long.
 */
package ru.zenriria.domain.entity

data class MeasureData(
    val id: Int,
    val value: Double,
    val measuringTime: Long,
)
