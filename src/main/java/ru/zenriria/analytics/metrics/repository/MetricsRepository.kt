/*
 * Passes metric reads, inserts and clearing straight through to MetricsDao. Building a repository
 * wipes whatever metrics the DAO already holds, so only metrics inserted after construction are
 * returned.
 */
package ru.zenriria.analytics.metrics.repository

import ru.zenriria.analytics.metrics.database.MetricsDao
import ru.zenriria.analytics.metrics.entity.Metric

class MetricsRepository(
    private val metricsDao: MetricsDao
) : IMetricsRepository {

    init {
        // Очистка метрик при создании репозитория
        clearMetricsList()
    }

    override fun getMetrics(): List<Metric> {
        return metricsDao.getMetrics()
    }

    override fun insertMetric(metric: Metric) {
        metricsDao.insertMetric(metric)
    }

    override fun clearMetricsList() {
        metricsDao.clearMetricsList()
    }
}
