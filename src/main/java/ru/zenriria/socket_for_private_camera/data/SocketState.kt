/*
 * States a camera socket reports, including a received response.
 */
package ru.zenriria.socket_for_private_camera.data

enum class SocketState {
    OPEN,
    CLOSE,
    ERROR,
    RESPONSE_RECEIVED
}
