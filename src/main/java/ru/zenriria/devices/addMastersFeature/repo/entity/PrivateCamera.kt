package ru.zenriria.devices.addMastersFeature.repo.entity

/**
 * The camera the server created for the place.
 */
data class PrivateCamera(
    val id: Long?,
    val name: String?
)
