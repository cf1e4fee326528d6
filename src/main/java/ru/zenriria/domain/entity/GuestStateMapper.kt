/*
 * Maps a place event to a guest state: GUEST_ADDED gives ADDED, and every other event, of any
 * kind, gives DELETED.
 */
package ru.zenriria.domain.entity

import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData

class GuestStateMapper : IMapper<PlaceEventData, GuestState> {
    override fun map(value: PlaceEventData): GuestState =
        if (value.event == PlaceEvent.GUEST_ADDED) GuestState.ADDED else GuestState.DELETED
}
