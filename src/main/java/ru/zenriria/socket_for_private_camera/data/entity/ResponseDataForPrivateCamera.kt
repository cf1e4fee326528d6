package ru.zenriria.socket_for_private_camera.data.entity

/**
 * What a request to a private camera comes back with.
 */
abstract class ResponseDataForPrivateCamera
