package ru.zenriria.socket_for_private_camera.data.mappers

/**
 * Sizes and marks of the Omny camera's binary format. Every number is a 4-byte little-endian int,
 * every string a zero-padded UTF-8 field of fixed size.
 * A message is a header (mark, request type, message type, error code, payload length) and a
 * payload: none for the hotspot list request; ssid, password and auth type for the connect
 * request; one entry per network (ssid, auth type, signal in dBm) for the hotspot list
 * response; the camera's MAC for the connect response.
 */
open class PrivateCameraFormatConstants {
    companion object {
        const val MARK = 30903268
        const val INT_SIZE = 4
        const val HEADER_SIZE = 5 * INT_SIZE
        const val SSID_SIZE = 64
        const val PASSWORD_SIZE = 128
        const val HOTSPOT_SIZE = SSID_SIZE + 2 * INT_SIZE
    }
}
