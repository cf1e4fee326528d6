/*
 * Holds a set of free-hands events and emits a list snapshot of it after every add or removal,
 * with each change signalling a BehaviorSubject.
 */
package ru.zenriria.repo.free_hands.combiner

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.repo.free_hands.entity.FreeHandsEvent

internal class FreeHandsEventsCombiner : IFreeHandsEventsCombiner {

    private val allEvents = mutableSetOf<FreeHandsEvent>()
    private val subject = BehaviorSubject.create<Unit>()
    /**
     * Starts with an empty list; distinctUntilChanged hides unchanged snapshots, for example after
     * removing a placeId that no event has.
     */
    private val share: Observable<List<FreeHandsEvent>> = subject
            .map { allEvents.toList() }
            .startWith(listOf<FreeHandsEvent>())
            .distinctUntilChanged()

    override fun add(event: FreeHandsEvent) {
        allEvents.add(event)
        subject.onNext(Unit)
    }

    override fun remove(placeId: Long) {
        allEvents.removeAll { it.placeId == placeId }
        subject.onNext(Unit)
    }

    /**
     * Widens the Int to Long so it matches the same events as the Long overload.
     */
    override fun remove(placeId: Int) {
        allEvents.removeAll { it.placeId == placeId.toLong() }
        subject.onNext(Unit)
    }

    override fun events(): Observable<List<FreeHandsEvent>> {
        return share
    }
}
