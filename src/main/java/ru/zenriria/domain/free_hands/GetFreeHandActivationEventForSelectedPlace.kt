/*
 * Produces the latest free-hands activation event for the selected place as a domain object,
 * combining the event list with the selected-place stream, dropping the no-match placeholder and
 * filling null fields with defaults.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import ru.zenriria.domain.common.IGetSelectedPlaceInteractor
import ru.zenriria.domain.free_hands.entity.FreeHandsEvent
import ru.zenriria.repo.free_hands.IGetFreeHandsEvents
import ru.zenriria.repo.free_hands.entity.FreeHandsEvent as RepoFreeHandsEvent

class GetFreeHandActivationEventForSelectedPlace(
    private val events: IGetFreeHandsEvents,
    private val selectedPlaceInteractor: IGetSelectedPlaceInteractor
) : IGetFreeHandActivationEventForSelectedPlace {

    override fun execute(): Observable<FreeHandsEvent> {
        // Emits nothing until both sources have emitted once. With selected place 7 and events for
        // places 7, 3, 7, the last place-7 event is picked.
        return Observable.combineLatest(
            selectedPlaceInteractor.execute(),
            events.execute(),
            BiFunction<Int, List<RepoFreeHandsEvent>, RepoFreeHandsEvent> { selectedPlace, invoicedEvents ->
                // latest event for the selected place
                invoicedEvents.lastOrNull { it.placeId.toInt() == selectedPlace } ?: RepoFreeHandsEvent.empty()
            }
        )
            .filter { it.isNotEmpty }
            .map {
                FreeHandsEvent(
                    it.placeId,
                    it.version,
                    it.price,
                    it.available,
                    it.subscriberId,
                    it.agreementUrl ?: "",
                    it.ads ?: emptyList()
                )
            }
            .startWith(FreeHandsEvent.empty())
            .distinctUntilChanged()
    }
}
