package ru.zenriria.socket_for_private_camera.data.entity

/**
 * code is the value the camera's binary format carries.
 */
enum class AuthTypeForOmny(val code: Int) {
    OPEN_NONE(0),
    WEP(1),
    WPA_PSK(2),
    WPA2_PSK(3),
    WPA_WPA2_PSK(4);

    companion object {
        fun fromCode(code: Int): AuthTypeForOmny = values().firstOrNull { it.code == code } ?: OPEN_NONE
    }
}
