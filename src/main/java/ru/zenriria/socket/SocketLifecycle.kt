package ru.zenriria.socket

/**
 * What the socket's owner asks of it: CONNECT opens the connection, DISCONNECT closes it.
 */
enum class SocketLifecycle {
    CONNECT,
    DISCONNECT
}
