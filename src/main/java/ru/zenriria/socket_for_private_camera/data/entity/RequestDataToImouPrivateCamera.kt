package ru.zenriria.socket_for_private_camera.data.entity

/**
 * A request sent to an Imou camera over its HTTP API.
 */
sealed class RequestDataToImouPrivateCamera
