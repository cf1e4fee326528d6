/*
 * Keeps the Firebase Analytics instance, loads the analytics and metrics Koin modules and sets the
 * session timeout. initModule must run before firebaseAnalytics is called, or the lateinit field
 * throws.
 */
package ru.zenriria.analytics.di

import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.core.context.loadKoinModules

object AnalyticsModuleConfigurator {

    // five minutes in millis
    private const val SESSION_TIMEOUT_DURATION = 300_000L

    private lateinit var instance: FirebaseAnalytics

    fun initModule(analytics: FirebaseAnalytics) {
        instance = analytics
        loadKoinModules(listOf(appAnalyticsModule, metricsModule))
        instance.setSessionTimeoutDuration(SESSION_TIMEOUT_DURATION)
    }

    internal fun firebaseAnalytics() = instance
}
