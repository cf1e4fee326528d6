/*
 * Holds one availability flag, which is false when the constructor omits it.
 */
package ru.zenriria.repo.entity.availableProducts

data class AvailablePublicCameras(
    val available: Boolean = false
)
