/*
 * Copies placeId and the available flag from the parsed socket model into the domain event, one
 * field for one field.
 */
package ru.zenriria.repo

import ru.zenriria.repo.entity.privateCameras.PrivateCamerasAvailableEvents
import ru.zenriria.repo.repo.EventPrivateCamerasAvailable

class PrivateCamerasAvailableMapper {
    fun map(event: EventPrivateCamerasAvailable): PrivateCamerasAvailableEvents {
        return PrivateCamerasAvailableEvents(event.placeId, event.available)
    }
}
