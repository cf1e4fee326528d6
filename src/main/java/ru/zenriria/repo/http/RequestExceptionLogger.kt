/*
 * Callback that records an API path with the exception raised for it.
 */
package ru.zenriria.repo.http

interface RequestExceptionLogger {

    fun logException(apiPath: String, exception: RuntimeException)
}
