package ru.zenriria.socket_for_private_camera.data.entity

/**
 * authMode is the AuthMode the camera's HTTP API reports for a network; a mode the camera
 * cannot join with a password alone is NOT_SUPPORT.
 */
enum class AuthTypeForImou(val authMode: Int) {
    OPEN(0),
    WEP(1),
    WPA_PSK(3),
    WPA2_PSK(5),
    WPA_WPA2_PSK(7),
    NOT_SUPPORT(-1);

    companion object {
        fun fromAuthMode(authMode: Int?): AuthTypeForImou =
            values().firstOrNull { it != NOT_SUPPORT && it.authMode == authMode } ?: NOT_SUPPORT
    }
}
