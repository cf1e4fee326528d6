package ru.zenriria.devices.addMastersFeature.domain.entity

/**
 * The user's answer to the system's offer to join the camera's Wi-Fi (Android 10 and later).
 */
sealed class ConnectCameraToWifiAction
