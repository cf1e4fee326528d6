/*
 * Supplies the FreeHandsEvent stream for the selected place, which FreeHandActivationStatus turns
 * into banner states.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import ru.zenriria.domain.free_hands.entity.FreeHandsEvent

interface IGetFreeHandActivationEventForSelectedPlace {
    fun execute(): Observable<FreeHandsEvent>
}
