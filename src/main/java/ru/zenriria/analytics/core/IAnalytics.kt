/*
 * Logs a named event with string key and value parameters.
 */
package ru.zenriria.analytics.core

interface IAnalytics {
    fun logEvent(name: String, data: Map<String, String>)
}
