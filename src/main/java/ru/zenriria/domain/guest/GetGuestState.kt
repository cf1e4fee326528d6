/*
 * Turns the shared place-event stream into guest state updates: only GUEST_ADDED and GUEST_DELETED
 * events pass the filter, and the injected mapper converts each one that passes into a single
 * GuestState.
 */
package ru.zenriria.domain.guest

import io.reactivex.Observable
import ru.zenriria.domain.entity.GuestState
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.repo.IGetPlaceEvents
import ru.zenriria.repo.entity.PlaceEvent
import ru.zenriria.repo.entity.PlaceEventData

class GetGuestState(
    private val placeEvents: IGetPlaceEvents,
    private val guestStateMapper: IMapper<PlaceEventData, GuestState>
) : IGetGuestState {

    override fun execute(): Observable<GuestState> {
        return placeEvents.execute()
            .filter {
                it.event == PlaceEvent.GUEST_ADDED ||
                        it.event == PlaceEvent.GUEST_DELETED
            }
            .map {
                guestStateMapper.map(it)
            }
    }
}
