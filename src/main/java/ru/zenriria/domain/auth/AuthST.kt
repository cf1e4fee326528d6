/*
 * An auth metric that names a step the flow reached.
 */
package ru.zenriria.domain.auth

data class AuthST(val name: String) : MetricsAuth()
