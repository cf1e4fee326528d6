package ru.zenriria.socket_for_private_camera.data.entity

/**
 * A request sent to an Omny camera over its socket.
 */
sealed class RequestDataToOmnyPrivateCamera
