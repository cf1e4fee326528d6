package ru.zenriria.repo.free_hands.api

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface FreeHandsUrlProvider {
    fun freeHandsUrl(): String
}
