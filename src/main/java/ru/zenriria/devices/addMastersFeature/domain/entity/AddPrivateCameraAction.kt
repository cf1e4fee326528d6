package ru.zenriria.devices.addMastersFeature.domain.entity

/**
 * Result of adding the camera on the server, with the connect variant it was added for.
 */
sealed class AddPrivateCameraAction(
    val connectType: ConnectVariant
)
