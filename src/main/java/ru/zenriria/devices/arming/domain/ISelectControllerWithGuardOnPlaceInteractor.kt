/*
 * execute streams which controller guards the place, or that none does; requestLastState asks for
 * the latest of these.
 */
package ru.zenriria.devices.arming.domain

import io.reactivex.Observable
import ru.zenriria.devices.arming.domain.entity.SelectControllerWithGuardOnPlaceId

interface ISelectControllerWithGuardOnPlaceInteractor {
    fun requestLastState()
    fun execute(): Observable<SelectControllerWithGuardOnPlaceId>
}
