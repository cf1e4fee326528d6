/*
 * Koin module that binds one shared IAnalytics, an Analytics built over the configurator's
 * Firebase Analytics.
 */
package ru.zenriria.analytics.di

import org.koin.dsl.module
import ru.zenriria.analytics.core.Analytics
import ru.zenriria.analytics.core.IAnalytics

val appAnalyticsModule = module {
    single<IAnalytics> { Analytics(AnalyticsModuleConfigurator.firebaseAnalytics()) }
}
