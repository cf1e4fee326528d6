/*
 * Pairs each gated events-loaded signal with a selected event id and emits only the id.
 */
package ru.zenriria.domain.events

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class SelectedEventIdInteractor(private val eventsLoadedStatusInteractor: IEventsLoadedStatusInteractor) : ISelectedEventIdInteractor {

    private val selectedEventIdData: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * The BehaviorSubject keeps the last id, so an id set before anyone subscribes is still
     * delivered.
     */
    override fun update(eventId: Int) {
        selectedEventIdData.onNext(eventId)
    }

    override fun selectedEventId(): Observable<Int> {
        // zipWith pairs the n-th load signal with the n-th id seen by this subscription, and the
        // first id seen is the one replayed on subscribe.
        return eventsLoadedStatusInteractor.execute().zipWith(
            selectedEventIdData,
            BiFunction { _: Unit, eventId: Int -> eventId }
        )
    }

}
