package ru.zenriria.socket

/**
 * Told when the server refuses the socket's authorization.
 */
interface UnauthSocketCallback {
    fun unauth()
}
