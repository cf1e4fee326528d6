/*
 * Request type codes in the Omny header; answers are decoded by them.
 */
package ru.zenriria.socket_for_private_camera.data.entity

enum class RequestType(val code: Int) {
    GET_HOTSPOT_LIST(1),
    CONNECT_TO_HOTSPOT(2)
}
