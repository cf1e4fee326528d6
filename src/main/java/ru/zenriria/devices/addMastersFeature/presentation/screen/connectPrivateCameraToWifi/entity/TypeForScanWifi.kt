/*
 * Wi-Fi scan states: off, found, not found, connected.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.connectPrivateCameraToWifi.entity

enum class TypeForScanWifi {
    WIFI_OFF,
    WIFI_FIND,
    WIFI_NOT_FIND,
    WIFI_IS_CONNECTED,
}
