package ru.zenriria.devices.addMastersFeature.domain.entity

/**
 * How the camera being added reaches the network: by cable or over Wi-Fi.
 */
enum class ConnectVariant {
    ETHERNET_CONNECT,
    WIFI_CONNECT
}
