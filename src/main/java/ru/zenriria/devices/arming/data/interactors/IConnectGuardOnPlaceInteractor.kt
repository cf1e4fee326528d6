/*
 * Contract for connecting a place's controller to guarding; emits the connect outcome, success or
 * error.
 */
package ru.zenriria.devices.arming.data.interactors

import io.reactivex.Observable
import ru.zenriria.devices.arming.data.entity.ConnectGuardOnPlaceResponse

interface IConnectGuardOnPlaceInteractor {
    fun execute(placeId: Int, controllerId: Int): Observable<ConnectGuardOnPlaceResponse>
}
