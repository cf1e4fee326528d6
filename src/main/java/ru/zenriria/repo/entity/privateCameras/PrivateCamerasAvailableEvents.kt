/*
 * Immutable value pairing a place id with an availability flag.
 */
package ru.zenriria.repo.entity.privateCameras

data class PrivateCamerasAvailableEvents(val placeId: Int, val isAvailable: Boolean)
