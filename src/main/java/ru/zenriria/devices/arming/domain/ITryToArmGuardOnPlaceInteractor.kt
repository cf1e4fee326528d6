/*
 * Splits an arming attempt's outcome into three streams, one per arm response kind: success on
 * actions, bad action on actionsBad, error on errors. Observers subscribe only to the kind they
 * handle.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponseBadAction
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponseErrorAction
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponseSuccessAction

interface ITryToArmGuardOnPlaceInteractor {
    fun actions(): Observable<ArmGuardOnPlaceResponseSuccessAction>
    fun actionsBad(): Observable<ArmGuardOnPlaceResponseBadAction>
    fun errors(): Observable<ArmGuardOnPlaceResponseErrorAction>
}
