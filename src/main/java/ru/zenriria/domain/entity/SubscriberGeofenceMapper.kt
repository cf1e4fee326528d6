/*
 * Reduces a place event's payload to a geofence state of either inside or outside.
 */
package ru.zenriria.domain.entity

import ru.zenriria.repo.entity.PlaceEventData
import ru.zenriria.repo.entity.UniqueEventData

class SubscriberGeofenceMapper : IMapper<PlaceEventData, SubscriberGeofenceState> {
    override fun map(value: PlaceEventData): SubscriberGeofenceState {
        return getUniqueValue(value.data.data)
    }

    override fun mapAll(values: List<PlaceEventData>): List<SubscriberGeofenceState> {
        val result = ArrayList<SubscriberGeofenceState>()
        values.forEach {
            result.add(map(it))
        }
        return result
    }

    private fun getUniqueValue(event: UniqueEventData): SubscriberGeofenceState {
        // The safe cast gives null for any non-Boolean payload. Only a true Boolean gives IN;
        // false, null or any other value gives OUT.
        val inAreaState = event.data as? Boolean
        return if (inAreaState == true) SubscriberGeofenceState.IN
        else SubscriberGeofenceState.OUT
    }
}
