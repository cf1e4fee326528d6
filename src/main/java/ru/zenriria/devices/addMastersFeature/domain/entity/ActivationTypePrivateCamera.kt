package ru.zenriria.devices.addMastersFeature.domain.entity

/**
 * Where the camera's activation data came from: typed in by the user or read from its QR code.
 */
enum class ActivationTypePrivateCamera {
    MANUAL_INPUT,
    SCAN_QR
}
