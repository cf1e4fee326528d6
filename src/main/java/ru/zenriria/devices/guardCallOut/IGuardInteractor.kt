/*
 * Loads the guard data for one subscriber place as a stream.
 */
package ru.zenriria.devices.guardCallOut

import io.reactivex.Observable
import ru.zenriria.devices.entity.Guard

interface IGuardInteractor {
    fun getGuard(subscriberPlaceId: Int): Observable<Guard>
}
