/*
 * An auth metric that names a failure; cause defaults to empty.
 */
package ru.zenriria.domain.auth

data class AuthFailure(val name: String, val cause: String = "") : MetricsAuth()
