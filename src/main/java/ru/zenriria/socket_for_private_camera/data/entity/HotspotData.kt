package ru.zenriria.socket_for_private_camera.data.entity

/**
 * A Wi-Fi network a camera sees, as the camera reports it.
 */
abstract class HotspotData(val ssid: String) {
    abstract fun isProtectionExist(): Boolean
    abstract fun isProtectionSupported(): Boolean
    abstract fun signalStrength(): SignalStrength
}
