/*
 * One metric record with a fixed timestamp and editable text fields.
 */
package ru.zenriria.analytics.metrics.entity

data class Metric(
    val timestamp: Long,
    var message: String,
    var reason: String,
    var realm: String,
    var sipLogin: String
)
