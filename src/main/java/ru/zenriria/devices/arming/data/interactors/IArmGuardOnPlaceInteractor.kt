/*
 * Contract for arming a place's controller, with force selecting a forced attempt; emits the arm
 * outcome.
 */
package ru.zenriria.devices.arming.data.interactors

import io.reactivex.Observable
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponse

interface IArmGuardOnPlaceInteractor {
    fun execute(placeId: Int, controllerId: Int, force: Boolean): Observable<ArmGuardOnPlaceResponse>
}
