package ru.zenriria.repo.options

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface MyHomeOptionsUrlProvider {
    fun myHomeOptionsUrl(): String
}
