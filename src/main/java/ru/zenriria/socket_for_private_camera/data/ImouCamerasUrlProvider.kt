package ru.zenriria.socket_for_private_camera.data

/**
 * Base URL for this backend, read again each time an API is built.
 */
interface ImouCamerasUrlProvider {
    fun addMasterPrivateCameraImouUrl(): String
}
