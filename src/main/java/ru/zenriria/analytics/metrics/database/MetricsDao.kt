/*
 * Reads, appends and clears the stored metric rows.
 */
package ru.zenriria.analytics.metrics.database

import ru.zenriria.analytics.metrics.entity.Metric

interface MetricsDao {
    fun getMetrics(): List<Metric>
    fun insertMetric(metric: Metric)
    fun clearMetricsList()
}
