package ru.zenriria.devices.addMastersFeature.repo.entity

/**
 * Ways a camera model can be connected, as the model list names them. A name the app does not
 * know becomes UNKNOWN.
 */
enum class CameraCapabilities {
    ETHERNET_CONNECTION,
    WIFI_CONNECTION,
    UNKNOWN
}
