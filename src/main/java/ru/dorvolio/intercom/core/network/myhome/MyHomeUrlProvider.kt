package ru.dorvolio.intercom.core.network.myhome

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface MyHomeUrlProvider {
    fun myHomeUrl(): String
}
