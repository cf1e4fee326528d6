/*
 * Message type codes written into the Omny header: request or response.
 */
package ru.zenriria.socket_for_private_camera.data.entity

enum class MessageType(val code: Int) {
    REQUEST(0),
    RESPONSE(1)
}
