/*
 * Forwards a named event to Firebase Analytics, putting each map entry into a Bundle as a string
 * parameter.
 */
package ru.zenriria.analytics.core

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class Analytics(
    private val analytics: FirebaseAnalytics
) : IAnalytics {

    override fun logEvent(name: String, data: Map<String, String>) {
        analytics.logEvent(name, Bundle().apply {
            for ((key, value) in data) {
                putString(key, value)
            }
        })
    }
}
