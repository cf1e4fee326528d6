package ru.zenriria.repo.devices_shop_url.api

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface ShopUrlProvider {
    fun shopUrl(): String
}
