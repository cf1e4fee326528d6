/*
 * Mutable data class grouping a URL, an update time and a sign.
 */
package ru.dorvolio.intercom.core.image_updater

data class CacheKey(
    var url: String,
    var updated: Long,
    var sign: String
)
