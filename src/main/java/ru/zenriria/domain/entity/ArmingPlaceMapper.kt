/*
 * Converts place events into arming readings for a place and carries over the place id and message
 * unchanged.
 */
package ru.zenriria.domain.entity

import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData
import ru.zenriria.repo.entity.UniqueEventData

class ArmingPlaceMapper : IMapper<PlaceEventData, ArmingPlaceData> {
    /**
     * Any event other than an arming state change maps to ERROR, whatever its payload.
     */
    override fun map(value: PlaceEventData): ArmingPlaceData =
        ArmingPlaceData(value.data.placeId,
            if (value.event == PlaceEvent.PLACE_ARMING_STATE_CHANGED) getUniqueValue(value.data.data) else ArmingState.ERROR,
            value.data.message)

    override fun mapAll(values: List<PlaceEventData>): MutableList<ArmingPlaceData> = values.map { map(it) }.toMutableList()

    private fun getUniqueValue(event: UniqueEventData): ArmingState {
        // Only a Boolean true gives ENABLE; false, null or a non-Boolean payload all give DISABLE.
        return if (event.data as? Boolean == true) ArmingState.ENABLE else ArmingState.DISABLE
    }
}
