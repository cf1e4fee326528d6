/*
 * Streams ArmingPlaceData values that describe a place's arming.
 */
package ru.zenriria.domain.armingPlace

import io.reactivex.Observable
import ru.zenriria.domain.entity.ArmingPlaceData

interface IGetArmingPlaceState {
    fun execute(): Observable<ArmingPlaceData>
}
