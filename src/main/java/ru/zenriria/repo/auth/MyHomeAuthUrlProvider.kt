package ru.zenriria.repo.auth

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface MyHomeAuthUrlProvider {
    fun authUrl(): String
    fun authRegistrationUrl(): String
    fun myHomeAuthURLV1(): String
}
