/*
 * Splits a disarming attempt's outcome into a success stream and an error stream, so the success
 * path and the error path are observed separately.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import ru.zenriria.devices.arming.data.entity.DisarmGuardOnPlaceResponseErrorAction
import ru.zenriria.devices.arming.data.entity.DisarmGuardOnPlaceResponseSuccessAction

interface ITryToDisarmGuardOnPlaceInteractor {
    fun actions(): Observable<DisarmGuardOnPlaceResponseSuccessAction>
    fun errors(): Observable<DisarmGuardOnPlaceResponseErrorAction>
}
