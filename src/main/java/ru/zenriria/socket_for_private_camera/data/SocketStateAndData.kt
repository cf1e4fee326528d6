/*
 * Pairs a socket state with optional camera response data for subscribers.
 */
package ru.zenriria.socket_for_private_camera.data

import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera

data class SocketStateAndData(
    val state: SocketState,
    val data: ResponseDataForPrivateCamera? = null
)
