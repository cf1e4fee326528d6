package ru.zenriria.send_events_statuses.repo.api

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface SendStatusesUrlProvider {
    fun sendStatusesUrl(): String
}
