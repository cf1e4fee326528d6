/*
 * Supplies the free-hands events as a stream of whole lists.
 */
package ru.zenriria.repo.free_hands

import io.reactivex.Observable
import ru.zenriria.repo.free_hands.entity.FreeHandsEvent

interface IGetFreeHandsEvents {
    fun execute(): Observable<List<FreeHandsEvent>>
}
