/*
 * Holds an HTTP status code, an optional untyped body and response headers.
 */
package ru.zenriria.repo.http

data class ApiResponse(
    val code: Int,
    val data: Any? = null,
    val headers: Map<String, String> = emptyMap()
)
