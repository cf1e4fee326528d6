/*
 * Coarse signal levels that HotspotData.signalStrength reports for a network.
 */
package ru.zenriria.socket_for_private_camera.data.entity

enum class SignalStrength {
    HIGH,
    MEDIUM,
    LOW
}
