/*
 * Pairs a metric with an untyped payload, which readers must cast themselves.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

data class MetricsAddMastersData(
    val metric: MetricsAddMasters,
    val data: Any
)
