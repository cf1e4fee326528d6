/*
 * Holds FreeHandsEvent values: add inserts one, remove drops them by place id given as an Int or a
 * Long, and events streams them as lists.
 */
package ru.zenriria.repo.free_hands.combiner

import io.reactivex.Observable
import ru.zenriria.repo.free_hands.entity.FreeHandsEvent

interface IFreeHandsEventsCombiner {
    fun add(event: FreeHandsEvent)

    fun remove(placeId: Long)

    fun remove(placeId: Int)

    fun events(): Observable<List<FreeHandsEvent>>
}
