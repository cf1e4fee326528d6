package ru.zenriria.cameras.backend.api.forpost

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface ForpostUrlProvider {
    fun forpostUrl(): String
}
