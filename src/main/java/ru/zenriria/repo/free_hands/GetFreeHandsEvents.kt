/*
 * Passes each execute call straight to the injected combiner, so the combiner's stream of event
 * lists is returned unchanged.
 */
package ru.zenriria.repo.free_hands

import io.reactivex.Observable
import ru.zenriria.repo.free_hands.combiner.IFreeHandsEventsCombiner
import ru.zenriria.repo.free_hands.entity.FreeHandsEvent

class GetFreeHandsEvents(
    private val combiner: IFreeHandsEventsCombiner
) : IGetFreeHandsEvents {

    override fun execute(): Observable<List<FreeHandsEvent>> = combiner.events()
}
