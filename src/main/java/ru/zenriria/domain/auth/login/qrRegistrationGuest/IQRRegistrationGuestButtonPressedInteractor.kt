/*
 * update() is the input call; execute() streams Unit signals; the implementation takes no
 * dependencies.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest

import io.reactivex.Observable

interface IQRRegistrationGuestButtonPressedInteractor {
    fun update()
    fun execute(): Observable<Unit>
}
