/*
 * Streams a Controller picked for private security.
 */
package ru.zenriria.devices.interactors

import io.reactivex.Observable
import ru.zenriria.devices.entity.Controller

interface IPrivateSecurityControllerInteractor {
    fun privateSecurityController(): Observable<Controller>
}
