/*
 * Copies the place id and availability flag from a repository event into the domain record, field
 * for field. mapAll maps each element in order into a new list.
 */
package ru.zenriria.domain.entity

import ru.zenriria.repo.entity.privateCameras.PrivateCamerasAvailableEvents

class PrivateCamerasAvailableMapper :
    IMapper<PrivateCamerasAvailableEvents, PrivateCamerasAvailableData> {
    override fun map(value: PrivateCamerasAvailableEvents): PrivateCamerasAvailableData {
        return PrivateCamerasAvailableData(value.placeId, value.isAvailable)
    }

    override fun mapAll(values: List<PrivateCamerasAvailableEvents>): List<PrivateCamerasAvailableData> {
        val result = ArrayList<PrivateCamerasAvailableData>()
        values.forEach {
            result.add(map(it))
        }
        return result
    }
}
