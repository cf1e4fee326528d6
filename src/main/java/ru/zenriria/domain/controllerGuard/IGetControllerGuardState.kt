/*
 * execute() streams ControllerGuardData values to its readers.
 */
package ru.zenriria.domain.controllerGuard

import io.reactivex.Observable
import ru.zenriria.domain.entity.ControllerGuardData

interface IGetControllerGuardState {
    fun execute(): Observable<ControllerGuardData>
}
