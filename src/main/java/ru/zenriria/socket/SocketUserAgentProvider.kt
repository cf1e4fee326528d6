package ru.zenriria.socket

/**
 * Gives the user-agent the socket sends in its STOMP CONNECT headers.
 */
interface SocketUserAgentProvider {
    fun userAgent(): String
}
