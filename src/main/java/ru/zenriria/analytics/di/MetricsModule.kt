/*
 * Koin module for stored metrics: one MetricsDatabase is opened for its DAO, and the single
 * repository receives that DAO by type.
 */
package ru.zenriria.analytics.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.zenriria.analytics.metrics.database.MetricsDatabase
import ru.zenriria.analytics.metrics.repository.IMetricsRepository
import ru.zenriria.analytics.metrics.repository.MetricsRepository

val metricsModule = module {
    single { MetricsDatabase(androidContext()).metricsDao() }
    single<IMetricsRepository> { MetricsRepository(get()) }
}
