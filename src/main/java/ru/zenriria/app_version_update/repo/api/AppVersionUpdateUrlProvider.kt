package ru.zenriria.app_version_update.repo.api

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface AppVersionUpdateUrlProvider {
    fun appVersionUpdateUrl(): String
}
