/*
 * Contract for disarming a place's controller; emits the disarm outcome, success or error.
 */
package ru.zenriria.devices.arming.data.interactors

import io.reactivex.Observable
import ru.zenriria.devices.arming.data.entity.DisarmGuardOnPlaceResponse

interface IDisarmGuardOnPlaceInteractor {
    fun execute(placeId: Int, controllerId: Int): Observable<DisarmGuardOnPlaceResponse>
}
