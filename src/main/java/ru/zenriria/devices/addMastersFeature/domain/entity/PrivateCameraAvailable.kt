package ru.zenriria.devices.addMastersFeature.domain.entity

/**
 * Result of checking that the camera can be added.
 */
sealed class PrivateCameraAvailable
