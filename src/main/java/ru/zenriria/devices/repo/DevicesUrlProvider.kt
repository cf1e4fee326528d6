package ru.zenriria.devices.repo

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface DevicesUrlProvider {
    fun devicesUrl(): String
}
