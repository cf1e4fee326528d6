package ru.zenriria.repo.operators

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface MyHomeOperatorsUrlProvider {
    fun myHomeOperatorsUrl(): String
}
