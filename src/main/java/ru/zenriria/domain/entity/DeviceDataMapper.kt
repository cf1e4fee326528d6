/*
 * Maps a place event to DeviceData: the state is the DeviceState with the same name as the event,
 * then the source id and the payload as text.
 */
package ru.zenriria.domain.entity

import ru.zenriria.repo.entity.PlaceEventData

class DeviceDataMapper : IMapper<PlaceEventData, DeviceData> {
    /**
     * valueOf throws IllegalArgumentException when the event name matches no DeviceState constant.
     */
    override fun map(value: PlaceEventData): DeviceData =
        DeviceData(DeviceState.valueOf(value.event.name), value.data.idSource, value.data.data.data.toString())
}
