/*
 * Repository over stored metrics: read all, append one, clear all.
 */
package ru.zenriria.analytics.metrics.repository

import ru.zenriria.analytics.metrics.entity.Metric

interface IMetricsRepository {
    fun getMetrics(): List<Metric>
    fun insertMetric(metric: Metric)
    fun clearMetricsList()
}
